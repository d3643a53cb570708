/*
 * Wraps the inflated fragment_touch_image layout and keeps typed references to its RecyclerView
 * and header, so callers read fields instead of repeating view lookups. Either inflate overload
 * builds the view tree and passes it to bind, which finds each required child, casts the root to
 * LinearLayout and constructs the instance. bind can also be called on its own with a view that
 * was inflated elsewhere.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.cysarel.touchme.customUI.FragmentHeader;

public final class FragmentTouchImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView avatarsListView;

  @NonNull
  public final FragmentHeader touchImageHeader;

  private FragmentTouchImageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView avatarsListView, @NonNull FragmentHeader touchImageHeader) {
    this.rootView = rootView;
    this.avatarsListView = avatarsListView;
    this.touchImageHeader = touchImageHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTouchImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the layout attributes on its XML root
    // element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build suitable layout params for the root, while false
    // keeps it detached until the step below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_touch_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouchImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.avatars_list_view;
      RecyclerView avatarsListView = ViewBindings.findChildViewById(rootView, id);
      if (avatarsListView == null) {
        break missingId;
      }

      id = R.id.touchImageHeader;
      FragmentHeader touchImageHeader = ViewBindings.findChildViewById(rootView, id);
      if (touchImageHeader == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentTouchImageBinding((LinearLayout) rootView, avatarsListView,
          touchImageHeader);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
