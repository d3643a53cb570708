/*
 * View binding for a merge layout, which has no root of its own: inflate attaches the layout's
 * children to parent and wraps parent as the root, while bind only wraps a given non-null view.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysarel.touchme.R;

/**
 * The layout is a merge with no views of its own. The root is the parent it was inflated into.
 */
public final class CellHorizontalParamsScrollViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CellHorizontalParamsScrollViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHorizontalParamsScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, hence the explicit check.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes inflate attach the children to parent, which a merge layout requires.
    inflater.inflate(R.layout.cell_horizontal_params_scroll_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CellHorizontalParamsScrollViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CellHorizontalParamsScrollViewBinding(rootView);
  }
}
