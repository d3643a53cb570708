/*
 * Binds the fragment_edit_profile layout: a RelativeLayout holding a FragmentHeader, a UserAvatar,
 * four TextInputEditTexts, four TextInputLayouts, a TextView and a save Button. inflate creates
 * the tree from the layout and passes it to bind, and bind can also take a tree inflated
 * elsewhere. bind resolves all twelve views by id in a fixed order and calls the private
 * constructor only if every lookup succeeds, so a constructed binding never holds a null view. A
 * missing view aborts with a NullPointerException carrying the resource name.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.cysarel.touchme.customUI.FragmentHeader;
import com.cysarel.touchme.customUI.userAvatar.UserAvatar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor; callers read them
   * directly instead of calling findViewById.
   */
  @NonNull
  public final TextView settingsEditProfileChangePasswordText;

  @NonNull
  public final TextInputEditText settingsEditProfileFullName;

  @NonNull
  public final TextInputLayout settingsEditProfileFullNameLayout;

  @NonNull
  public final FragmentHeader settingsEditProfileHeader;

  @NonNull
  public final TextInputEditText settingsEditProfileNewPassword;

  @NonNull
  public final TextInputLayout settingsEditProfileNewPasswordLayout;

  @NonNull
  public final TextInputEditText settingsEditProfileNickname;

  @NonNull
  public final TextInputLayout settingsEditProfileNicknameLayout;

  @NonNull
  public final TextInputEditText settingsEditProfileOldPassword;

  @NonNull
  public final TextInputLayout settingsEditProfileOldPasswordLayout;

  @NonNull
  public final Button settingsEditProfileSave;

  /**
   * UserAvatar comes from customUI.userAvatar; like FragmentHeader, it is bound by id with no
   * extra setup here.
   */
  @NonNull
  public final UserAvatar settingsEditProfileUserAvatar;

  /**
   * Private, so instances come only from bind, after it has confirmed that all twelve views exist.
   */
  private FragmentEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView settingsEditProfileChangePasswordText,
      @NonNull TextInputEditText settingsEditProfileFullName,
      @NonNull TextInputLayout settingsEditProfileFullNameLayout,
      @NonNull FragmentHeader settingsEditProfileHeader,
      @NonNull TextInputEditText settingsEditProfileNewPassword,
      @NonNull TextInputLayout settingsEditProfileNewPasswordLayout,
      @NonNull TextInputEditText settingsEditProfileNickname,
      @NonNull TextInputLayout settingsEditProfileNicknameLayout,
      @NonNull TextInputEditText settingsEditProfileOldPassword,
      @NonNull TextInputLayout settingsEditProfileOldPasswordLayout,
      @NonNull Button settingsEditProfileSave,
      @NonNull UserAvatar settingsEditProfileUserAvatar) {
    this.rootView = rootView;
    this.settingsEditProfileChangePasswordText = settingsEditProfileChangePasswordText;
    this.settingsEditProfileFullName = settingsEditProfileFullName;
    this.settingsEditProfileFullNameLayout = settingsEditProfileFullNameLayout;
    this.settingsEditProfileHeader = settingsEditProfileHeader;
    this.settingsEditProfileNewPassword = settingsEditProfileNewPassword;
    this.settingsEditProfileNewPasswordLayout = settingsEditProfileNewPasswordLayout;
    this.settingsEditProfileNickname = settingsEditProfileNickname;
    this.settingsEditProfileNicknameLayout = settingsEditProfileNicknameLayout;
    this.settingsEditProfileOldPassword = settingsEditProfileOldPassword;
    this.settingsEditProfileOldPasswordLayout = settingsEditProfileOldPasswordLayout;
    this.settingsEditProfileSave = settingsEditProfileSave;
    this.settingsEditProfileUserAvatar = settingsEditProfileUserAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must
    // place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through: the inflater always gets false, so parent only shapes
    // the root's LayoutParams, and the explicit addView below attaches when asked. That step
    // dereferences parent, so a null parent is valid only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Every lookup first writes its id and then searches, in a fixed order. If
      // settingsEditProfileNickname and settingsEditProfileSave were both absent, the break would
      // happen at the nickname, and the message would name it alone.
      id = R.id.settingsEditProfileChangePasswordText;
      TextView settingsEditProfileChangePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileChangePasswordText == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileFullName;
      TextInputEditText settingsEditProfileFullName = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileFullName == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileFullNameLayout;
      TextInputLayout settingsEditProfileFullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileFullNameLayout == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileHeader;
      FragmentHeader settingsEditProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileHeader == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileNewPassword;
      TextInputEditText settingsEditProfileNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileNewPassword == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileNewPasswordLayout;
      TextInputLayout settingsEditProfileNewPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileNewPasswordLayout == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileNickname;
      TextInputEditText settingsEditProfileNickname = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileNickname == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileNicknameLayout;
      TextInputLayout settingsEditProfileNicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileNicknameLayout == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileOldPassword;
      TextInputEditText settingsEditProfileOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileOldPassword == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileOldPasswordLayout;
      TextInputLayout settingsEditProfileOldPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileOldPasswordLayout == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileSave;
      Button settingsEditProfileSave = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileSave == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileUserAvatar;
      // Last lookup; a non-null result here means all twelve views were found.
      UserAvatar settingsEditProfileUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileUserAvatar == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only now, so a root of another class fails with
      // ClassCastException after every child view has been found.
      return new FragmentEditProfileBinding((RelativeLayout) rootView,
          settingsEditProfileChangePasswordText, settingsEditProfileFullName,
          settingsEditProfileFullNameLayout, settingsEditProfileHeader,
          settingsEditProfileNewPassword, settingsEditProfileNewPasswordLayout,
          settingsEditProfileNickname, settingsEditProfileNicknameLayout,
          settingsEditProfileOldPassword, settingsEditProfileOldPasswordLayout,
          settingsEditProfileSave, settingsEditProfileUserAvatar);
    }
    // getResourceName gives the full package:type/entry name of the id left by the break, so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
