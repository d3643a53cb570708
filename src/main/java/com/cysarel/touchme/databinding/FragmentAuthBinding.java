/*
 * Wraps the views of the fragment_auth layout in one object. inflate builds the view tree and
 * hands it to bind, which finds six required child views by id and only then calls the private
 * constructor, so every public field is non-null once an instance exists. A missing view stops
 * binding with a NullPointerException that names the resource, and a root that is not a
 * LinearLayout fails the cast in bind. getRoot returns the same root that was passed to bind.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAuthBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authHadAccount;

  @NonNull
  public final Button authRegisterBtn;

  @NonNull
  public final TextInputEditText fieldPasswordAuth;

  @NonNull
  public final TextInputEditText fieldShortNameAuth;

  @NonNull
  public final TextInputLayout filledPasswordAuth;

  @NonNull
  public final TextInputLayout filledShortNameAuth;

  private FragmentAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView authHadAccount,
      @NonNull Button authRegisterBtn, @NonNull TextInputEditText fieldPasswordAuth,
      @NonNull TextInputEditText fieldShortNameAuth, @NonNull TextInputLayout filledPasswordAuth,
      @NonNull TextInputLayout filledShortNameAuth) {
    this.rootView = rootView;
    this.authHadAccount = authHadAccount;
    this.authRegisterBtn = authRegisterBtn;
    this.fieldPasswordAuth = fieldPasswordAuth;
    this.fieldShortNameAuth = fieldShortNameAuth;
    this.filledPasswordAuth = filledPasswordAuth;
    this.filledShortNameAuth = filledShortNameAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to build LayoutParams from, so
    // the caller sizes the view when it adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies LayoutParams.
    // Attaching is done by hand below, which needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.auth_had_account;
      TextView authHadAccount = ViewBindings.findChildViewById(rootView, id);
      if (authHadAccount == null) {
        break missingId;
      }

      id = R.id.auth_register_btn;
      Button authRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (authRegisterBtn == null) {
        break missingId;
      }

      id = R.id.fieldPasswordAuth;
      TextInputEditText fieldPasswordAuth = ViewBindings.findChildViewById(rootView, id);
      if (fieldPasswordAuth == null) {
        break missingId;
      }

      id = R.id.fieldShortNameAuth;
      TextInputEditText fieldShortNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (fieldShortNameAuth == null) {
        break missingId;
      }

      id = R.id.filledPasswordAuth;
      TextInputLayout filledPasswordAuth = ViewBindings.findChildViewById(rootView, id);
      if (filledPasswordAuth == null) {
        break missingId;
      }

      id = R.id.filledShortNameAuth;
      TextInputLayout filledShortNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (filledShortNameAuth == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentAuthBinding((LinearLayout) rootView, authHadAccount, authRegisterBtn,
          fieldPasswordAuth, fieldShortNameAuth, filledPasswordAuth, filledShortNameAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
