/*
 * Holds typed references to the sixteen required child views of the fragment_touch_zone layout and
 * to its RelativeLayout root, including a CoordinatorLayout, a ShapeableImageView, a header and a
 * user avatar widget. inflate creates the tree and hands it to bind. bind looks up the children
 * one by one in a fixed order and constructs the object only after all sixteen are found, so every
 * public field is non-null for the life of the instance. All fields are final, so a binding always
 * points at the same views it was built with.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.cysarel.touchme.customUI.FragmentHeader;
import com.cysarel.touchme.customUI.userAvatar.UserAvatar;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentTouchZoneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView touchCounter;

  @NonNull
  public final LinearLayout touchCounterLayout;

  @NonNull
  public final LinearLayout touchDrawMode;

  @NonNull
  public final CoordinatorLayout touchZone;

  @NonNull
  public final ImageView touchZoneBackground;

  @NonNull
  public final ShapeableImageView touchZoneDrawingColor;

  @NonNull
  public final ImageView touchZoneDrawingMode;

  @NonNull
  public final FragmentHeader touchZoneHeader;

  @NonNull
  public final LinearLayout touchZonePlaceholderLayout;

  @NonNull
  public final TextView touchZoneText;

  @NonNull
  public final UserAvatar touchZoneUserAvatar;

  @NonNull
  public final TextView touchZoneUserFullName;

  @NonNull
  public final TextView touchZoneUserInfoPlaceholder;

  @NonNull
  public final RelativeLayout touchZoneUserLayout;

  @NonNull
  public final ImageView touchZoneVibrationStatus;

  @NonNull
  public final LinearLayout vibroModeLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentTouchZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView touchCounter, @NonNull LinearLayout touchCounterLayout,
      @NonNull LinearLayout touchDrawMode, @NonNull CoordinatorLayout touchZone,
      @NonNull ImageView touchZoneBackground,
      @NonNull ShapeableImageView touchZoneDrawingColor,
      @NonNull ImageView touchZoneDrawingMode, @NonNull FragmentHeader touchZoneHeader,
      @NonNull LinearLayout touchZonePlaceholderLayout, @NonNull TextView touchZoneText,
      @NonNull UserAvatar touchZoneUserAvatar, @NonNull TextView touchZoneUserFullName,
      @NonNull TextView touchZoneUserInfoPlaceholder,
      @NonNull RelativeLayout touchZoneUserLayout, @NonNull ImageView touchZoneVibrationStatus,
      @NonNull LinearLayout vibroModeLayout) {
    this.rootView = rootView;
    this.touchCounter = touchCounter;
    this.touchCounterLayout = touchCounterLayout;
    this.touchDrawMode = touchDrawMode;
    this.touchZone = touchZone;
    this.touchZoneBackground = touchZoneBackground;
    this.touchZoneDrawingColor = touchZoneDrawingColor;
    this.touchZoneDrawingMode = touchZoneDrawingMode;
    this.touchZoneHeader = touchZoneHeader;
    this.touchZonePlaceholderLayout = touchZonePlaceholderLayout;
    this.touchZoneText = touchZoneText;
    this.touchZoneUserAvatar = touchZoneUserAvatar;
    this.touchZoneUserFullName = touchZoneUserFullName;
    this.touchZoneUserInfoPlaceholder = touchZoneUserInfoPlaceholder;
    this.touchZoneUserLayout = touchZoneUserLayout;
    this.touchZoneVibrationStatus = touchZoneVibrationStatus;
    this.vibroModeLayout = vibroModeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTouchZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the root's own XML layout attributes are then
    // not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouchZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // attaching, if wanted, happens as a separate step.
    View root = inflater.inflate(R.layout.fragment_touch_zone, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent because addView is called on it; the root
      // is appended as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouchZoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The label lets any failed lookup jump past the constructor straight to the error path, with
    // id still set to the ID that was not found.
    missingId: {
      // Example: if touch_counter and touchZone were both absent, the break here fires first and
      // the message names only touch_counter, because the lookups stop at the first gap.
      id = R.id.touch_counter;
      TextView touchCounter = ViewBindings.findChildViewById(rootView, id);
      if (touchCounter == null) {
        break missingId;
      }

      id = R.id.touch_counter_layout;
      LinearLayout touchCounterLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchCounterLayout == null) {
        break missingId;
      }

      id = R.id.touch_draw_mode;
      LinearLayout touchDrawMode = ViewBindings.findChildViewById(rootView, id);
      if (touchDrawMode == null) {
        break missingId;
      }

      id = R.id.touchZone;
      CoordinatorLayout touchZone = ViewBindings.findChildViewById(rootView, id);
      if (touchZone == null) {
        break missingId;
      }

      id = R.id.touchZoneBackground;
      ImageView touchZoneBackground = ViewBindings.findChildViewById(rootView, id);
      if (touchZoneBackground == null) {
        break missingId;
      }

      id = R.id.touchZoneDrawingColor;
      // The result is cast to the declared type on assignment, so a view with this ID but a
      // different class throws ClassCastException here instead of reaching the missing-view error.
      ShapeableImageView touchZoneDrawingColor = ViewBindings.findChildViewById(rootView, id);
      if (touchZoneDrawingColor == null) {
        break missingId;
      }

      id = R.id.touchZoneDrawingMode;
      ImageView touchZoneDrawingMode = ViewBindings.findChildViewById(rootView, id);
      if (touchZoneDrawingMode == null) {
        break missingId;
      }

      id = R.id.touchZoneHeader;
      FragmentHeader touchZoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (touchZoneHeader == null) {
        break missingId;
      }

      id = R.id.touchZonePlaceholderLayout;
      LinearLayout touchZonePlaceholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchZonePlaceholderLayout == null) {
        break missingId;
      }

      id = R.id.touchZoneText;
      TextView touchZoneText = ViewBindings.findChildViewById(rootView, id);
      if (touchZoneText == null) {
        break missingId;
      }

      id = R.id.touchZoneUserAvatar;
      UserAvatar touchZoneUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (touchZoneUserAvatar == null) {
        break missingId;
      }

      id = R.id.touchZoneUserFullName;
      TextView touchZoneUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (touchZoneUserFullName == null) {
        break missingId;
      }

      id = R.id.touchZoneUserInfoPlaceholder;
      TextView touchZoneUserInfoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (touchZoneUserInfoPlaceholder == null) {
        break missingId;
      }

      id = R.id.touchZoneUserLayout;
      RelativeLayout touchZoneUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchZoneUserLayout == null) {
        break missingId;
      }

      id = R.id.touchZoneVibrationStatus;
      ImageView touchZoneVibrationStatus = ViewBindings.findChildViewById(rootView, id);
      if (touchZoneVibrationStatus == null) {
        break missingId;
      }

      id = R.id.vibro_mode_layout;
      LinearLayout vibroModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vibroModeLayout == null) {
        break missingId;
      }

      // All sixteen lookups succeeded at this point; the root is cast to RelativeLayout, which
      // throws ClassCastException for any other root type.
      return new FragmentTouchZoneBinding((RelativeLayout) rootView, touchCounter,
          touchCounterLayout, touchDrawMode, touchZone, touchZoneBackground, touchZoneDrawingColor,
          touchZoneDrawingMode, touchZoneHeader, touchZonePlaceholderLayout, touchZoneText,
          touchZoneUserAvatar, touchZoneUserFullName, touchZoneUserInfoPlaceholder,
          touchZoneUserLayout, touchZoneVibrationStatus, vibroModeLayout);
    }
    // Only reachable through one of the breaks above; the numeric id is turned into its resource
    // name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any one of the sixteen views therefore fails when it is bound, rather than
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
