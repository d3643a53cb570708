/*
 * Binds the mv_required_modal_view layout, giving callers its RelativeLayout root, two TextViews
 * and a Button as non-null fields. inflate creates the view tree and always finishes through bind.
 * bind looks up the three children and either builds the binding or throws a NullPointerException
 * naming the missing ID.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;

public final class MvRequiredModalViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutNewFeatureImageDescription;

  @NonNull
  public final TextView aboutNewFeatureTitle;

  @NonNull
  public final Button mvReviewUs;

  /**
   * Only bind calls this, once all three lookups have succeeded.
   */
  private MvRequiredModalViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutNewFeatureImageDescription,
      @NonNull TextView aboutNewFeatureTitle, @NonNull Button mvReviewUs) {
    this.rootView = rootView;
    this.aboutNewFeatureImageDescription = aboutNewFeatureImageDescription;
    this.aboutNewFeatureTitle = aboutNewFeatureTitle;
    this.mvReviewUs = mvReviewUs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvRequiredModalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done here rather than by the inflater. The returned binding's root is therefore
   * the inflated layout itself and not the parent. A null parent with attachToParent true throws
   * at addView.
   */
  @NonNull
  public static MvRequiredModalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_required_modal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvRequiredModalViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // id is set inside each lookup expression before its null check, so after a break it names
    // exactly the view that was not found.
    missingId: {
      TextView aboutNewFeatureImageDescription = ViewBindings.findChildViewById(rootView, id = R.id.aboutNewFeatureImageDescription);
      if (aboutNewFeatureImageDescription == null) {
        break missingId;
      }

      TextView aboutNewFeatureTitle = ViewBindings.findChildViewById(rootView, id = R.id.aboutNewFeatureTitle);
      if (aboutNewFeatureTitle == null) {
        break missingId;
      }

      Button mvReviewUs = ViewBindings.findChildViewById(rootView, id = R.id.mvReviewUs);
      if (mvReviewUs == null) {
        break missingId;
      }

      // Casting requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new MvRequiredModalViewBinding((RelativeLayout) rootView,
          aboutNewFeatureImageDescription, aboutNewFeatureTitle, mvReviewUs);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
