/*
 * Wraps the mv_notification_anniversary layout so callers reach its root LinearLayout and five
 * MaterialButton children through typed final fields instead of repeated ID lookups. Both inflate
 * overloads build the view tree and end in bind. bind resolves each button by ID and is the only
 * caller of the private constructor, so every instance holds all five views. A binding can also be
 * made for a tree that is already inflated by calling bind directly.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.google.android.material.button.MaterialButton;

public final class MvNotificationAnniversaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton notificationEvery12Months;

  @NonNull
  public final MaterialButton notificationEvery3Months;

  @NonNull
  public final MaterialButton notificationEvery6Months;

  @NonNull
  public final MaterialButton notificationEveryMonth;

  @NonNull
  public final MaterialButton notificationEveryRevoke;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private MvNotificationAnniversaryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton notificationEvery12Months,
      @NonNull MaterialButton notificationEvery3Months,
      @NonNull MaterialButton notificationEvery6Months,
      @NonNull MaterialButton notificationEveryMonth,
      @NonNull MaterialButton notificationEveryRevoke) {
    this.rootView = rootView;
    this.notificationEvery12Months = notificationEvery12Months;
    this.notificationEvery3Months = notificationEvery3Months;
    this.notificationEvery6Months = notificationEvery6Months;
    this.notificationEveryMonth = notificationEveryMonth;
    this.notificationEveryRevoke = notificationEveryRevoke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvNotificationAnniversaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so the parent only supplies layout
   * parameters and the inflater returns the layout itself rather than the parent. Attaching is
   * done separately through addView. With attachToParent true the parent must not be null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static MvNotificationAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_notification_anniversary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvNotificationAnniversaryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path. The first
    // lookup runs unconditionally, so id is always assigned when that path is reached.
    missingId: {
      MaterialButton notificationEvery12Months = ViewBindings.findChildViewById(rootView, id = R.id.notificationEvery12Months);
      if (notificationEvery12Months == null) {
        break missingId;
      }

      MaterialButton notificationEvery3Months = ViewBindings.findChildViewById(rootView, id = R.id.notificationEvery3Months);
      if (notificationEvery3Months == null) {
        break missingId;
      }

      MaterialButton notificationEvery6Months = ViewBindings.findChildViewById(rootView, id = R.id.notificationEvery6Months);
      if (notificationEvery6Months == null) {
        break missingId;
      }

      MaterialButton notificationEveryMonth = ViewBindings.findChildViewById(rootView, id = R.id.notificationEveryMonth);
      if (notificationEveryMonth == null) {
        break missingId;
      }

      MaterialButton notificationEveryRevoke = ViewBindings.findChildViewById(rootView, id = R.id.notificationEveryRevoke);
      if (notificationEveryRevoke == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // five buttons were found.
      return new MvNotificationAnniversaryBinding((LinearLayout) rootView,
          notificationEvery12Months, notificationEvery3Months, notificationEvery6Months,
          notificationEveryMonth, notificationEveryRevoke);
    }
    // id holds the ID of the first lookup that returned null. With notificationEvery3Months
    // absent, the message ends in a resource name of the form package:id/notificationEvery3Months.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
