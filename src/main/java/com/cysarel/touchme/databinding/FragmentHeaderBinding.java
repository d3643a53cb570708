/*
 * Binds a header layout that is inflated straight into a caller-supplied parent and exposes its
 * left button, right button and title. inflate adds the layout's views to parent as children and
 * then binds parent itself, so getRoot returns that parent rather than a root of the layout's own.
 * bind resolves the three children by id in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;

public final class FragmentHeaderBinding implements ViewBinding {
  /**
   * Stored as a plain View because the root is whatever view was passed in, so no cast is needed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton fragmentHeaderLeftButton;

  @NonNull
  public final ImageButton fragmentHeaderRightButton;

  @NonNull
  public final TextView fragmentHeaderTitle;

  private FragmentHeaderBinding(@NonNull View rootView,
      @NonNull ImageButton fragmentHeaderLeftButton,
      @NonNull ImageButton fragmentHeaderRightButton, @NonNull TextView fragmentHeaderTitle) {
    this.rootView = rootView;
    this.fragmentHeaderLeftButton = fragmentHeaderLeftButton;
    this.fragmentHeaderRightButton = fragmentHeaderRightButton;
    this.fragmentHeaderTitle = fragmentHeaderTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at run time, since this inflate has no detached mode and the
    // views need a parent to join.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the new views become its children and the
    // returned value is not needed.
    inflater.inflate(R.layout.fragment_header, parent);
    // Binding the parent means each lookup searches everything under parent, not only the views
    // just added.
    return bind(parent);
  }

  @NonNull
  public static FragmentHeaderBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fragment_header_left_button;
      ImageButton fragmentHeaderLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHeaderLeftButton == null) {
        break missingId;
      }

      id = R.id.fragment_header_right_button;
      ImageButton fragmentHeaderRightButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHeaderRightButton == null) {
        break missingId;
      }

      id = R.id.fragment_header_title;
      TextView fragmentHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHeaderTitle == null) {
        break missingId;
      }

      // rootView goes in unchanged; with no cast, any View type is accepted as the root.
      return new FragmentHeaderBinding(rootView, fragmentHeaderLeftButton,
          fragmentHeaderRightButton, fragmentHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
