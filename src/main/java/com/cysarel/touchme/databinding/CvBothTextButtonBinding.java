/*
 * Gives typed access to the icon and two text views that the cv_both_text_button layout adds into
 * an existing parent. There is no standalone inflate. The layout is inflated straight into the
 * parent, and the parent itself becomes the binding's root, so the binding wraps the container
 * rather than a new view.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;

public final class CvBothTextButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btbBelowText;

  @NonNull
  public final ImageView btbIcon;

  @NonNull
  public final TextView btbMainText;

  private CvBothTextButtonBinding(@NonNull View rootView, @NonNull TextView btbBelowText,
      @NonNull ImageView btbIcon, @NonNull TextView btbMainText) {
    this.rootView = rootView;
    this.btbBelowText = btbBelowText;
    this.btbIcon = btbIcon;
    this.btbMainText = btbMainText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBothTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the message "parent", since the
    // children are added into parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the children land inside it, and bind is
    // then called on parent, not on a returned view.
    inflater.inflate(R.layout.cv_both_text_button, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBothTextButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btb_below_text;
      TextView btbBelowText = ViewBindings.findChildViewById(rootView, id);
      if (btbBelowText == null) {
        break missingId;
      }

      id = R.id.btb_icon;
      ImageView btbIcon = ViewBindings.findChildViewById(rootView, id);
      if (btbIcon == null) {
        break missingId;
      }

      id = R.id.btb_main_text;
      TextView btbMainText = ViewBindings.findChildViewById(rootView, id);
      if (btbMainText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new CvBothTextButtonBinding(rootView, btbBelowText, btbIcon, btbMainText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
