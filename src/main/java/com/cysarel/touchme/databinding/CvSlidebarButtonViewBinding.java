/*
 * Gives typed access to the three buttons of the cv_slidebar_button_view layout, whose root is a
 * LinearLayout. The inflate overloads create the layout, optionally add it to a parent, and pass
 * its root to bind. bind resolves the buttons in a fixed order and throws on the first one
 * missing, so a binding never holds a null button.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;

public final class CvSlidebarButtonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sbvEmoji;

  @NonNull
  public final Button sbvMonogram;

  @NonNull
  public final Button sbvSuggestions;

  private CvSlidebarButtonViewBinding(@NonNull LinearLayout rootView, @NonNull Button sbvEmoji,
      @NonNull Button sbvMonogram, @NonNull Button sbvSuggestions) {
    this.rootView = rootView;
    this.sbvEmoji = sbvEmoji;
    this.sbvMonogram = sbvMonogram;
    this.sbvSuggestions = sbvSuggestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvSlidebarButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvSlidebarButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the bound root the inflated layout in
    // both cases; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.cv_slidebar_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvSlidebarButtonViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sbv_emoji;
      Button sbvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (sbvEmoji == null) {
        break missingId;
      }

      id = R.id.sbv_monogram;
      Button sbvMonogram = ViewBindings.findChildViewById(rootView, id);
      if (sbvMonogram == null) {
        break missingId;
      }

      id = R.id.sbv_suggestions;
      Button sbvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (sbvSuggestions == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CvSlidebarButtonViewBinding((LinearLayout) rootView, sbvEmoji, sbvMonogram,
          sbvSuggestions);
    }
    // id is the last one assigned before the break, e.g. sbv_monogram when the emoji button exists
    // but the monogram button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
