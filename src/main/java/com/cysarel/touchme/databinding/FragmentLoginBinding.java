/*
 * Binds the login layout, whose RelativeLayout root holds a LinearLayout, an ImageView and three
 * views of the app's own types FragmentAuth, FragmentChooseLoginType and FragmentRegistration.
 * Either inflate overload builds the tree and hands its root to bind. bind finds the five children
 * by id in a fixed order and constructs the binding only if every one is present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.cysarel.touchme.ui.login.FragmentAuth;
import com.cysarel.touchme.ui.login.FragmentChooseLoginType;
import com.cysarel.touchme.ui.login.FragmentRegistration;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast bind applies to the root it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentAuth authFrame;

  @NonNull
  public final LinearLayout loginFrame;

  @NonNull
  public final ImageView loginProdTestLogo;

  @NonNull
  public final FragmentChooseLoginType loginTypeFrame;

  @NonNull
  public final FragmentRegistration regFrame;

  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull FragmentAuth authFrame,
      @NonNull LinearLayout loginFrame, @NonNull ImageView loginProdTestLogo,
      @NonNull FragmentChooseLoginType loginTypeFrame, @NonNull FragmentRegistration regFrame) {
    this.rootView = rootView;
    this.authFrame = authFrame;
    this.loginFrame = loginFrame;
    this.loginProdTestLogo = loginProdTestLogo;
    this.loginTypeFrame = loginTypeFrame;
    this.regFrame = regFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is built detached and its root layout parameters come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root that bind expects;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.auth_frame;
      FragmentAuth authFrame = ViewBindings.findChildViewById(rootView, id);
      if (authFrame == null) {
        break missingId;
      }

      id = R.id.login_frame;
      LinearLayout loginFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginFrame == null) {
        break missingId;
      }

      id = R.id.loginProdTestLogo;
      ImageView loginProdTestLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginProdTestLogo == null) {
        break missingId;
      }

      id = R.id.login_type_frame;
      // The lookup's result type is taken from the variable, so a view with this id but a
      // different class throws ClassCastException instead of returning null.
      FragmentChooseLoginType loginTypeFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeFrame == null) {
        break missingId;
      }

      id = R.id.reg_frame;
      FragmentRegistration regFrame = ViewBindings.findChildViewById(rootView, id);
      if (regFrame == null) {
        break missingId;
      }

      // Requires the layout's top view to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new FragmentLoginBinding((RelativeLayout) rootView, authFrame, loginFrame,
          loginProdTestLogo, loginTypeFrame, regFrame);
    }
    // Example: if auth_frame and login_frame are found but loginProdTestLogo is not, id holds
    // R.id.loginProdTestLogo and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
