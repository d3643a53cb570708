/*
 * Binds the fragment_date_event_add layout: a FragmentHeader, an InputDatePicker, two
 * TextInputEditTexts with two TextInputLayouts, three TextViews and a save Button. Callers either
 * use one of the two inflate methods or pass an existing tree to bind, and both paths end in bind.
 * bind looks up the ten views in a fixed order and builds the object only after all are found. The
 * result gives direct, typed access to those views, with getRoot returning the RelativeLayout
 * root.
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
import com.cysarel.touchme.customUI.InputDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDateEventAddBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to RelativeLayout there and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * InputDatePicker is a project view from customUI, and bind looks it up like any platform
   * widget. The typed local relies on the view with this id being of that class; a view of another
   * class fails at the assignment with ClassCastException.
   */
  @NonNull
  public final InputDatePicker dateEventAddDate;

  @NonNull
  public final TextView dateEventAddDateTV;

  @NonNull
  public final TextInputEditText dateEventAddDescription;

  @NonNull
  public final TextInputLayout dateEventAddDescriptionLayout;

  @NonNull
  public final TextView dateEventAddDescriptionTV;

  @NonNull
  public final FragmentHeader dateEventAddHeader;

  @NonNull
  public final TextInputEditText dateEventAddName;

  @NonNull
  public final TextInputLayout dateEventAddNameLayout;

  @NonNull
  public final TextView dateEventAddNameTV;

  @NonNull
  public final Button dateEventAddSave;

  private FragmentDateEventAddBinding(@NonNull RelativeLayout rootView,
      @NonNull InputDatePicker dateEventAddDate, @NonNull TextView dateEventAddDateTV,
      @NonNull TextInputEditText dateEventAddDescription,
      @NonNull TextInputLayout dateEventAddDescriptionLayout,
      @NonNull TextView dateEventAddDescriptionTV, @NonNull FragmentHeader dateEventAddHeader,
      @NonNull TextInputEditText dateEventAddName,
      @NonNull TextInputLayout dateEventAddNameLayout, @NonNull TextView dateEventAddNameTV,
      @NonNull Button dateEventAddSave) {
    this.rootView = rootView;
    this.dateEventAddDate = dateEventAddDate;
    this.dateEventAddDateTV = dateEventAddDateTV;
    this.dateEventAddDescription = dateEventAddDescription;
    this.dateEventAddDescriptionLayout = dateEventAddDescriptionLayout;
    this.dateEventAddDescriptionTV = dateEventAddDescriptionTV;
    this.dateEventAddHeader = dateEventAddHeader;
    this.dateEventAddName = dateEventAddName;
    this.dateEventAddNameLayout = dateEventAddNameLayout;
    this.dateEventAddNameTV = dateEventAddNameTV;
    this.dateEventAddSave = dateEventAddSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateEventAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateEventAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, and parent, if given, is used only to
    // build LayoutParams for the root. Attaching happens afterwards and only when asked, so a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_date_event_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateEventAddBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Ids are checked in the order listed. If two views are absent, say dateEventAddDescription
      // and dateEventAddSave, id still holds the description's id when the block is left, and the
      // message names only that one.
      id = R.id.dateEventAddDate;
      InputDatePicker dateEventAddDate = ViewBindings.findChildViewById(rootView, id);
      if (dateEventAddDate == null) {
        break missingId;
      }

      id = R.id.dateEventAddDateTV;
      TextView dateEventAddDateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateEventAddDateTV == null) {
        break missingId;
      }

      id = R.id.dateEventAddDescription;
      TextInputEditText dateEventAddDescription = ViewBindings.findChildViewById(rootView, id);
      if (dateEventAddDescription == null) {
        break missingId;
      }

      id = R.id.dateEventAddDescriptionLayout;
      TextInputLayout dateEventAddDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateEventAddDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.dateEventAddDescriptionTV;
      TextView dateEventAddDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (dateEventAddDescriptionTV == null) {
        break missingId;
      }

      id = R.id.dateEventAddHeader;
      FragmentHeader dateEventAddHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateEventAddHeader == null) {
        break missingId;
      }

      id = R.id.dateEventAddName;
      TextInputEditText dateEventAddName = ViewBindings.findChildViewById(rootView, id);
      if (dateEventAddName == null) {
        break missingId;
      }

      id = R.id.dateEventAddNameLayout;
      TextInputLayout dateEventAddNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateEventAddNameLayout == null) {
        break missingId;
      }

      id = R.id.dateEventAddNameTV;
      TextView dateEventAddNameTV = ViewBindings.findChildViewById(rootView, id);
      if (dateEventAddNameTV == null) {
        break missingId;
      }

      id = R.id.dateEventAddSave;
      Button dateEventAddSave = ViewBindings.findChildViewById(rootView, id);
      if (dateEventAddSave == null) {
        break missingId;
      }

      // All ten locals are non-null at this point, which is what lets the constructor's @NonNull
      // fields hold.
      return new FragmentDateEventAddBinding((RelativeLayout) rootView, dateEventAddDate,
          dateEventAddDateTV, dateEventAddDescription, dateEventAddDescriptionLayout,
          dateEventAddDescriptionTV, dateEventAddHeader, dateEventAddName, dateEventAddNameLayout,
          dateEventAddNameTV, dateEventAddSave);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // text reads as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
