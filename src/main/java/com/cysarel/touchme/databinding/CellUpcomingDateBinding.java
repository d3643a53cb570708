/*
 * Gives typed access to the date and title text views of the cell_upcoming_date layout, whose root
 * is a RelativeLayout. The inflate overloads create the layout and pass its root to bind, which
 * resolves both children or throws.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;

public final class CellUpcomingDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cudDate;

  @NonNull
  public final TextView cudTitle;

  private CellUpcomingDateBinding(@NonNull RelativeLayout rootView, @NonNull TextView cudDate,
      @NonNull TextView cudTitle) {
    this.rootView = rootView;
    this.cudDate = cudDate;
    this.cudTitle = cudTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUpcomingDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is created detached and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUpcomingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done by hand below, so bind receives the new layout rather
    // than the parent; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_upcoming_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUpcomingDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cud_date;
      TextView cudDate = ViewBindings.findChildViewById(rootView, id);
      if (cudDate == null) {
        break missingId;
      }

      id = R.id.cud_title;
      TextView cudTitle = ViewBindings.findChildViewById(rootView, id);
      if (cudTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new CellUpcomingDateBinding((RelativeLayout) rootView, cudDate, cudTitle);
    }
    // id still holds the id set just before the failed lookup, so if cud_date is found but
    // cud_title is not, the error names cud_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
