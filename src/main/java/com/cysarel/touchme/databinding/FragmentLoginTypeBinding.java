/*
 * Binds the fragment_login_type layout, a LinearLayout root with two MaterialButton children.
 * inflate builds the tree and passes its root to bind, which looks up both buttons by id and
 * throws a NullPointerException naming the first one absent.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentLoginTypeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, the type bind casts its root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton loginTypeAuth;

  @NonNull
  public final MaterialButton loginTypeReg;

  private FragmentLoginTypeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton loginTypeAuth, @NonNull MaterialButton loginTypeReg) {
    this.rootView = rootView;
    this.loginTypeAuth = loginTypeAuth;
    this.loginTypeReg = loginTypeReg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's top view; with
    // attachToParent true a null parent fails on the next line.
    View root = inflater.inflate(R.layout.fragment_login_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginTypeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.login_type_auth;
      MaterialButton loginTypeAuth = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeAuth == null) {
        break missingId;
      }

      id = R.id.login_type_reg;
      MaterialButton loginTypeReg = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeReg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentLoginTypeBinding((LinearLayout) rootView, loginTypeAuth, loginTypeReg);
    }
    // Example: if login_type_auth is found but login_type_reg is not, id was overwritten to
    // R.id.login_type_reg, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
