/*
 * Gives typed access to a Material text input layout and its edit field, which the
 * cv_input_date_picker layout adds into a given parent. inflate fills the parent and then binds
 * the parent itself, so the binding's root is the caller's container. bind can also be called on a
 * container that already holds these views.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CvInputDatePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText fieldInputDatePicker;

  @NonNull
  public final TextInputLayout filledInputDatePicker;

  private CvInputDatePickerBinding(@NonNull View rootView,
      @NonNull TextInputEditText fieldInputDatePicker,
      @NonNull TextInputLayout filledInputDatePicker) {
    this.rootView = rootView;
    this.fieldInputDatePicker = fieldInputDatePicker;
    this.filledInputDatePicker = filledInputDatePicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvInputDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because the views are inflated
    // into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_input_date_picker, parent);
    // bind searches the parent, which now contains the inflated children.
    return bind(parent);
  }

  @NonNull
  public static CvInputDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fieldInputDatePicker;
      TextInputEditText fieldInputDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputDatePicker == null) {
        break missingId;
      }

      id = R.id.filledInputDatePicker;
      TextInputLayout filledInputDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (filledInputDatePicker == null) {
        break missingId;
      }

      return new CvInputDatePickerBinding(rootView, fieldInputDatePicker, filledInputDatePicker);
    }
    // If the edit field is found but the outer input layout is not, id equals
    // filledInputDatePicker, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
