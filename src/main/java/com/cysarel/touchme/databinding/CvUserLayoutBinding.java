/*
 * Gives typed access to the avatar, the name and status text views and the separator of the
 * cv_user_layout layout, whose root is a LinearLayout. The inflate overloads create the layout and
 * pass its root to bind. bind checks five children in order and throws on the first one missing.
 * The root is exposed twice, through getRoot and through the mainUserLayout field, and both refer
 * to the same object.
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
import com.cysarel.touchme.customUI.userAvatar.UserAvatar;

public final class CvUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserAvatar mainUserAvatar;

  /**
   * Holds the root LinearLayout itself, not a child; it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout mainUserLayout;

  @NonNull
  public final TextView mainUserName;

  @NonNull
  public final TextView mainUserStatus;

  @NonNull
  public final LinearLayout mainUserStatusSeparator;

  @NonNull
  public final TextView mainUserStatusText;

  private CvUserLayoutBinding(@NonNull LinearLayout rootView, @NonNull UserAvatar mainUserAvatar,
      @NonNull LinearLayout mainUserLayout, @NonNull TextView mainUserName,
      @NonNull TextView mainUserStatus, @NonNull LinearLayout mainUserStatusSeparator,
      @NonNull TextView mainUserStatusText) {
    this.rootView = rootView;
    this.mainUserAvatar = mainUserAvatar;
    this.mainUserLayout = mainUserLayout;
    this.mainUserName = mainUserName;
    this.mainUserStatus = mainUserStatus;
    this.mainUserStatusSeparator = mainUserStatusSeparator;
    this.mainUserStatusText = mainUserStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand, so the value bound is always the
    // layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cv_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvUserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.main_user_avatar;
      UserAvatar mainUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mainUserAvatar == null) {
        break missingId;
      }

      // The root is not looked up by id. It is cast directly, which throws ClassCastException if
      // the root is not a LinearLayout, before the remaining lookups run.
      LinearLayout mainUserLayout = (LinearLayout) rootView;

      id = R.id.main_user_name;
      TextView mainUserName = ViewBindings.findChildViewById(rootView, id);
      if (mainUserName == null) {
        break missingId;
      }

      id = R.id.main_user_status;
      TextView mainUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (mainUserStatus == null) {
        break missingId;
      }

      id = R.id.main_user_status_separator;
      LinearLayout mainUserStatusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mainUserStatusSeparator == null) {
        break missingId;
      }

      id = R.id.main_user_status_text;
      TextView mainUserStatusText = ViewBindings.findChildViewById(rootView, id);
      if (mainUserStatusText == null) {
        break missingId;
      }

      return new CvUserLayoutBinding((LinearLayout) rootView, mainUserAvatar, mainUserLayout,
          mainUserName, mainUserStatus, mainUserStatusSeparator, mainUserStatusText);
    }
    // id names the first view not found: with the avatar, name and status present but no
    // separator, it is main_user_status_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
