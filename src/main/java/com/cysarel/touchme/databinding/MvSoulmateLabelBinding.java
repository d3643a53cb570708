/*
 * Binds the mv_soulmate_label layout, which holds a Material text input inside its layout, a
 * preview built from the custom UserView and its enclosing LinearLayout, a custom SoulmateLabel
 * title and a description TextView, all under a RelativeLayout root. inflate creates the tree and
 * passes it to bind. bind looks up the six children in a fixed order and returns a binding only if
 * every one is found. Otherwise it throws a NullPointerException naming the first missing ID. All
 * fields are final and non-null once construction succeeds.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.cysarel.touchme.customUI.SoulmateLabel;
import com.cysarel.touchme.customUI.UserView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MvSoulmateLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout moodChangeInputLayout;

  @NonNull
  public final TextInputEditText soulmateLabelInput;

  @NonNull
  public final UserView soulmateLabelPreviewUserView;

  @NonNull
  public final LinearLayout soulmateLabelPreviewUserViewLayout;

  @NonNull
  public final SoulmateLabel soulmateLabelTitle;

  @NonNull
  public final TextView soulmateLabelTitleDescription;

  /**
   * Instances come only from bind, so each of the six views has already passed a null check.
   */
  private MvSoulmateLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout moodChangeInputLayout,
      @NonNull TextInputEditText soulmateLabelInput,
      @NonNull UserView soulmateLabelPreviewUserView,
      @NonNull LinearLayout soulmateLabelPreviewUserViewLayout,
      @NonNull SoulmateLabel soulmateLabelTitle,
      @NonNull TextView soulmateLabelTitleDescription) {
    this.rootView = rootView;
    this.moodChangeInputLayout = moodChangeInputLayout;
    this.soulmateLabelInput = soulmateLabelInput;
    this.soulmateLabelPreviewUserView = soulmateLabelPreviewUserView;
    this.soulmateLabelPreviewUserViewLayout = soulmateLabelPreviewUserViewLayout;
    this.soulmateLabelTitle = soulmateLabelTitle;
    this.soulmateLabelTitleDescription = soulmateLabelTitleDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvSoulmateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so the parent's layout parameters apply while the returned
   * root stays the RelativeLayout. attachToParent true requires a non-null parent, because addView
   * is invoked on it.
   */
  @NonNull
  public static MvSoulmateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_soulmate_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvSoulmateLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Six lookups share one exit: any null breaks out of this block, skipping the return, and
    // falls into the exception code below. Because the first lookup always assigns id, id is never
    // unassigned there.
    missingId: {
      // moodChangeInputLayout is looked up first, so a layout lacking it reports that ID even if
      // later views are missing too.
      TextInputLayout moodChangeInputLayout = ViewBindings.findChildViewById(rootView, id = R.id.moodChangeInputLayout);
      if (moodChangeInputLayout == null) {
        break missingId;
      }

      TextInputEditText soulmateLabelInput = ViewBindings.findChildViewById(rootView, id = R.id.soulmateLabelInput);
      if (soulmateLabelInput == null) {
        break missingId;
      }

      UserView soulmateLabelPreviewUserView = ViewBindings.findChildViewById(rootView, id = R.id.soulmateLabelPreviewUserView);
      if (soulmateLabelPreviewUserView == null) {
        break missingId;
      }

      // The preview layout and the UserView are looked up separately. findChildViewById searches
      // every child subtree of the root, so it does not matter that one may sit inside the other.
      LinearLayout soulmateLabelPreviewUserViewLayout = ViewBindings.findChildViewById(rootView, id = R.id.soulmateLabelPreviewUserViewLayout);
      if (soulmateLabelPreviewUserViewLayout == null) {
        break missingId;
      }

      SoulmateLabel soulmateLabelTitle = ViewBindings.findChildViewById(rootView, id = R.id.soulmateLabelTitle);
      if (soulmateLabelTitle == null) {
        break missingId;
      }

      TextView soulmateLabelTitleDescription = ViewBindings.findChildViewById(rootView, id = R.id.soulmateLabelTitleDescription);
      if (soulmateLabelTitleDescription == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a root of any other type throws
      // ClassCastException.
      return new MvSoulmateLabelBinding((RelativeLayout) rootView, moodChangeInputLayout,
          soulmateLabelInput, soulmateLabelPreviewUserView, soulmateLabelPreviewUserViewLayout,
          soulmateLabelTitle, soulmateLabelTitleDescription);
    }
    // getResourceName maps the failing numeric ID to its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
