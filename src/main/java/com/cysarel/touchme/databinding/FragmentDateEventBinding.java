/*
 * Binds the fragment_date_event layout: a FragmentHeader, a TextView and two EditTexts under a
 * RelativeLayout root. Both inflate methods end in bind, which finds the four views by id and
 * constructs the object only when none is missing, so its public fields are never null.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.cysarel.touchme.customUI.FragmentHeader;

public final class FragmentDateEventBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateEventDate;

  @NonNull
  public final EditText dateEventDescription;

  @NonNull
  public final FragmentHeader dateEventHeader;

  @NonNull
  public final EditText dateEventTitle;

  private FragmentDateEventBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateEventDate, @NonNull EditText dateEventDescription,
      @NonNull FragmentHeader dateEventHeader, @NonNull EditText dateEventTitle) {
    this.rootView = rootView;
    this.dateEventDate = dateEventDate;
    this.dateEventDescription = dateEventDescription;
    this.dateEventHeader = dateEventHeader;
    this.dateEventTitle = dateEventTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a given parent supply LayoutParams without adding
    // the view. The add is done explicitly afterwards and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_date_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateEventBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is assigned before each one, so after a break it
      // holds the id of the first absent view.
      id = R.id.dateEventDate;
      TextView dateEventDate = ViewBindings.findChildViewById(rootView, id);
      if (dateEventDate == null) {
        break missingId;
      }

      id = R.id.dateEventDescription;
      EditText dateEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (dateEventDescription == null) {
        break missingId;
      }

      id = R.id.dateEventHeader;
      FragmentHeader dateEventHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateEventHeader == null) {
        break missingId;
      }

      id = R.id.dateEventTitle;
      EditText dateEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateEventTitle == null) {
        break missingId;
      }

      return new FragmentDateEventBinding((RelativeLayout) rootView, dateEventDate,
          dateEventDescription, dateEventHeader, dateEventTitle);
    }
    // Only reached through a break, when id names a view that findChildViewById did not find among
    // rootView's descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
