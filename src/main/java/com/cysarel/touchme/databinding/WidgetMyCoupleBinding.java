/*
 * Wraps the widget_my_couple layout, whose RelativeLayout root is exposed both through getRoot and
 * as the soulmateWidget field. The binding also holds two layouts, two images and four text views
 * found beneath that root. inflate creates the tree and passes it to bind. bind checks every child
 * lookup for null and constructs the binding only when all of them succeed. Otherwise it throws a
 * NullPointerException naming the first ID it could not find. All fields are final and set once by
 * the private constructor.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;

public final class WidgetMyCoupleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appwidgetText;

  /**
   * Always the same object as rootView. bind assigns it from the root instead of a child lookup,
   * so it is never the subject of a missing-view error.
   */
  @NonNull
  public final RelativeLayout soulmateWidget;

  @NonNull
  public final ImageView soulmateWidgetAvatar;

  @NonNull
  public final TextView soulmateWidgetDates;

  @NonNull
  public final LinearLayout soulmateWidgetLayout;

  @NonNull
  public final TextView soulmateWidgetName;

  /**
   * A RelativeLayout that must exist below the root; its absence makes bind throw.
   */
  @NonNull
  public final RelativeLayout soulmateWidgetPlug;

  @NonNull
  public final LinearLayout soulmateWidgetStatusSeparator;

  @NonNull
  public final TextView soulmateWidgetStatusText;

  /**
   * Only bind calls this, with rootView and soulmateWidget being one and the same object.
   */
  private WidgetMyCoupleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull TextView appwidgetText, @NonNull RelativeLayout soulmateWidget,
      @NonNull ImageView soulmateWidgetAvatar, @NonNull TextView soulmateWidgetDates,
      @NonNull LinearLayout soulmateWidgetLayout, @NonNull TextView soulmateWidgetName,
      @NonNull RelativeLayout soulmateWidgetPlug,
      @NonNull LinearLayout soulmateWidgetStatusSeparator,
      @NonNull TextView soulmateWidgetStatusText) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appwidgetText = appwidgetText;
    this.soulmateWidget = soulmateWidget;
    this.soulmateWidgetAvatar = soulmateWidgetAvatar;
    this.soulmateWidgetDates = soulmateWidgetDates;
    this.soulmateWidgetLayout = soulmateWidgetLayout;
    this.soulmateWidgetName = soulmateWidgetName;
    this.soulmateWidgetPlug = soulmateWidgetPlug;
    this.soulmateWidgetStatusSeparator = soulmateWidgetStatusSeparator;
    this.soulmateWidgetStatusText = soulmateWidgetStatusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMyCoupleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view, so the root returned to bind is always the layout's own
   * RelativeLayout. With attachToParent true the parent must not be null, since addView is called
   * on it.
   */
  @NonNull
  public static WidgetMyCoupleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_my_couple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMyCoupleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the exception code. The first lookup always
    // assigns id first, so id is assigned on every path that reaches the exception.
    missingId: {
      // app_logo and appwidget_text are the same IDs WidgetOurDateBinding looks up. Each binding
      // searches only the tree it was given, so one does not find the other's views.
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id = R.id.app_logo);
      if (appLogo == null) {
        break missingId;
      }

      TextView appwidgetText = ViewBindings.findChildViewById(rootView, id = R.id.appwidget_text);
      if (appwidgetText == null) {
        break missingId;
      }

      // The root view itself is the soulmateWidget layout.
      RelativeLayout soulmateWidget = (RelativeLayout) rootView;

      // findChildViewById searches only below the root and never returns the root itself, which is
      // why the root was taken by cast just above. Every lookup from here on is a descendant and
      // gets its own null check.
      ImageView soulmateWidgetAvatar = ViewBindings.findChildViewById(rootView, id = R.id.soulmateWidget_avatar);
      if (soulmateWidgetAvatar == null) {
        break missingId;
      }

      TextView soulmateWidgetDates = ViewBindings.findChildViewById(rootView, id = R.id.soulmateWidget_dates);
      if (soulmateWidgetDates == null) {
        break missingId;
      }

      LinearLayout soulmateWidgetLayout = ViewBindings.findChildViewById(rootView, id = R.id.soulmateWidget_layout);
      if (soulmateWidgetLayout == null) {
        break missingId;
      }

      TextView soulmateWidgetName = ViewBindings.findChildViewById(rootView, id = R.id.soulmateWidget_name);
      if (soulmateWidgetName == null) {
        break missingId;
      }

      // soulmateWidgetPlug is another RelativeLayout and, unlike the root, has to be found as a
      // child.
      RelativeLayout soulmateWidgetPlug = ViewBindings.findChildViewById(rootView, id = R.id.soulmateWidget_plug);
      if (soulmateWidgetPlug == null) {
        break missingId;
      }

      LinearLayout soulmateWidgetStatusSeparator = ViewBindings.findChildViewById(rootView, id = R.id.soulmateWidget_status_separator);
      if (soulmateWidgetStatusSeparator == null) {
        break missingId;
      }

      TextView soulmateWidgetStatusText = ViewBindings.findChildViewById(rootView, id = R.id.soulmateWidget_status_text);
      if (soulmateWidgetStatusText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as soulmateWidget, so getRoot() and
      // soulmateWidget refer to one view. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new WidgetMyCoupleBinding((RelativeLayout) rootView, appLogo, appwidgetText,
          soulmateWidget, soulmateWidgetAvatar, soulmateWidgetDates, soulmateWidgetLayout,
          soulmateWidgetName, soulmateWidgetPlug, soulmateWidgetStatusSeparator,
          soulmateWidgetStatusText);
    }
    // If soulmateWidget_dates were the first view absent, id would hold R.id.soulmateWidget_dates,
    // and the message would end in a name of the form package:id/soulmateWidget_dates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
