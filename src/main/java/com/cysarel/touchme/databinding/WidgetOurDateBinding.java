/*
 * Binds the widget_our_date layout, exposing its RelativeLayout root, an ImageView and a TextView.
 * inflate builds the tree and hands it to bind. bind looks up both children by ID and returns a
 * binding only if both are found, otherwise throwing a NullPointerException naming the missing ID.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;

public final class WidgetOurDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appwidgetText;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private WidgetOurDateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull TextView appwidgetText) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appwidgetText = appwidgetText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOurDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that the returned root is the RelativeLayout itself.
   * Attaching requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static WidgetOurDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_our_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOurDateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // app_logo is checked before appwidget_text, so if both are missing only app_logo is reported.
    missingId: {
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id = R.id.app_logo);
      if (appLogo == null) {
        break missingId;
      }

      TextView appwidgetText = ViewBindings.findChildViewById(rootView, id = R.id.appwidget_text);
      if (appwidgetText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here even
      // after both lookups succeed.
      return new WidgetOurDateBinding((RelativeLayout) rootView, appLogo, appwidgetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
