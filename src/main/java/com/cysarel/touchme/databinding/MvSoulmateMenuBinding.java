/*
 * Binds the mv_soulmate_menu layout, exposing its LinearLayout root and the two TextViews
 * changePartner and removePartner. inflate builds the tree and passes it to bind, which finds both
 * entries by ID. bind returns a binding only when both are present and otherwise throws, naming
 * the missing one.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;

public final class MvSoulmateMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePartner;

  @NonNull
  public final TextView removePartner;

  /**
   * Private; callers must go through bind or inflate.
   */
  private MvSoulmateMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView changePartner,
      @NonNull TextView removePartner) {
    this.rootView = rootView;
    this.changePartner = changePartner;
    this.removePartner = removePartner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvSoulmateMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false keeps the returned root as the menu layout. A null parent
   * together with attachToParent true throws at addView.
   */
  @NonNull
  public static MvSoulmateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_soulmate_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvSoulmateMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // changePartner is checked before removePartner. If both are missing, only changePartner is
    // named in the exception.
    missingId: {
      TextView changePartner = ViewBindings.findChildViewById(rootView, id = R.id.changePartner);
      if (changePartner == null) {
        break missingId;
      }

      TextView removePartner = ViewBindings.findChildViewById(rootView, id = R.id.removePartner);
      if (removePartner == null) {
        break missingId;
      }

      return new MvSoulmateMenuBinding((LinearLayout) rootView, changePartner, removePartner);
    }
    // id still holds the ID of whichever lookup failed, and getResourceName converts it to a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
