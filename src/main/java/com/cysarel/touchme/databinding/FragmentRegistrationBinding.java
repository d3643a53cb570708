/*
 * Wraps the registration layout's view tree in one object whose final fields hold its eight
 * required child views, so callers use typed references instead of repeated id lookups. Both
 * inflate overloads end in bind, which searches the tree for each id in turn, casts the root to
 * LinearLayout and passes everything to the private constructor. bind can also be called directly
 * on a tree inflated elsewhere, and a tree lacking any of the ids makes it throw instead of
 * returning a partial binding.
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

/**
 * Instances come only from bind, since the constructor is private, so every field is set to a
 * found view before anyone can read it.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText fieldName;

  @NonNull
  public final TextInputEditText fieldPassword;

  @NonNull
  public final TextInputEditText fieldShortName;

  @NonNull
  public final TextInputLayout filledName;

  @NonNull
  public final TextInputLayout filledPassword;

  @NonNull
  public final TextInputLayout filledShortName;

  @NonNull
  public final TextView regHadAccount;

  @NonNull
  public final Button regRegisterBtn;

  private FragmentRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText fieldName, @NonNull TextInputEditText fieldPassword,
      @NonNull TextInputEditText fieldShortName, @NonNull TextInputLayout filledName,
      @NonNull TextInputLayout filledPassword, @NonNull TextInputLayout filledShortName,
      @NonNull TextView regHadAccount, @NonNull Button regRegisterBtn) {
    this.rootView = rootView;
    this.fieldName = fieldName;
    this.fieldPassword = fieldPassword;
    this.fieldShortName = fieldShortName;
    this.filledName = filledName;
    this.filledPassword = filledPassword;
    this.filledShortName = filledShortName;
    this.regHadAccount = regHadAccount;
    this.regRegisterBtn = regRegisterBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate with attach true returns the parent instead of
    // the inflated root, and bind needs the root; a given parent still supplies layout params, and
    // attaching is done below by addView.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // A true flag needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assumes rootView is the root of fragment_registration: the final cast to LinearLayout throws
   * ClassCastException for another root type, and each typed assignment from findChildViewById
   * does the same if an id names a view of another class.
   */
  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.fieldName;
      TextInputEditText fieldName = ViewBindings.findChildViewById(rootView, id);
      if (fieldName == null) {
        break missingId;
      }

      id = R.id.fieldPassword;
      TextInputEditText fieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (fieldPassword == null) {
        break missingId;
      }

      id = R.id.fieldShortName;
      TextInputEditText fieldShortName = ViewBindings.findChildViewById(rootView, id);
      if (fieldShortName == null) {
        break missingId;
      }

      id = R.id.filledName;
      TextInputLayout filledName = ViewBindings.findChildViewById(rootView, id);
      if (filledName == null) {
        break missingId;
      }

      id = R.id.filledPassword;
      TextInputLayout filledPassword = ViewBindings.findChildViewById(rootView, id);
      if (filledPassword == null) {
        break missingId;
      }

      id = R.id.filledShortName;
      TextInputLayout filledShortName = ViewBindings.findChildViewById(rootView, id);
      if (filledShortName == null) {
        break missingId;
      }

      id = R.id.reg_had_account;
      TextView regHadAccount = ViewBindings.findChildViewById(rootView, id);
      if (regHadAccount == null) {
        break missingId;
      }

      id = R.id.reg_register_btn;
      Button regRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (regRegisterBtn == null) {
        break missingId;
      }

      return new FragmentRegistrationBinding((LinearLayout) rootView, fieldName, fieldPassword,
          fieldShortName, filledName, filledPassword, filledShortName, regHadAccount,
          regRegisterBtn);
    }
    // Turns the numeric id into a string of the form package:id/fieldPassword; if both
    // fieldPassword and regRegisterBtn are absent, only fieldPassword is named because the checks
    // stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
