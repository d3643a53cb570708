/*
 * Gives typed access to the shapeable background image and the text view of the cv_user_avatar
 * layout, whose root is a RelativeLayout. The inflate overloads create the layout and pass its
 * root to bind. bind looks up both children and either returns a binding or throws, naming the
 * first one missing.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CvUserAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView useravatarBackground;

  @NonNull
  public final TextView useravatarText;

  private CvUserAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView useravatarBackground, @NonNull TextView useravatarText) {
    this.rootView = rootView;
    this.useravatarBackground = useravatarBackground;
    this.useravatarText = useravatarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always gets the inflated layout; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cv_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvUserAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.useravatar_background;
      ShapeableImageView useravatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (useravatarBackground == null) {
        break missingId;
      }

      id = R.id.useravatar_text;
      TextView useravatarText = ViewBindings.findChildViewById(rootView, id);
      if (useravatarText == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new CvUserAvatarBinding((RelativeLayout) rootView, useravatarBackground,
          useravatarText);
    }
    // If the background image is present but the text view is not, id still equals
    // useravatar_text, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
