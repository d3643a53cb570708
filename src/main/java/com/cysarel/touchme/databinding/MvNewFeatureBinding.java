/*
 * Binds the mv_new_feature layout: a RelativeLayout root, a button, two texts, and an included
 * sub-layout exposed as its own WidgetMyCoupleBinding rather than as a plain view. inflate creates
 * the tree and calls bind. bind finds each child in order, and for the included one it binds the
 * sub-layout in turn, so the nested binding is complete before the outer one is constructed.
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

public final class MvNewFeatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button aboutNewFeatureGoToSettings;

  /**
   * A nested binding built from the view found under aboutNewFeatureImage, not the view itself.
   */
  @NonNull
  public final WidgetMyCoupleBinding aboutNewFeatureImage;

  @NonNull
  public final TextView aboutNewFeatureImageDescription;

  @NonNull
  public final TextView aboutNewFeatureTitle;

  /**
   * Private; only bind calls it, after every lookup and the nested bind have succeeded.
   */
  private MvNewFeatureBinding(@NonNull RelativeLayout rootView,
      @NonNull Button aboutNewFeatureGoToSettings,
      @NonNull WidgetMyCoupleBinding aboutNewFeatureImage,
      @NonNull TextView aboutNewFeatureImageDescription, @NonNull TextView aboutNewFeatureTitle) {
    this.rootView = rootView;
    this.aboutNewFeatureGoToSettings = aboutNewFeatureGoToSettings;
    this.aboutNewFeatureImage = aboutNewFeatureImage;
    this.aboutNewFeatureImageDescription = aboutNewFeatureImageDescription;
    this.aboutNewFeatureTitle = aboutNewFeatureTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvNewFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's XML layout attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvNewFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain layout params; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.mv_new_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvNewFeatureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.aboutNewFeatureGoToSettings;
      Button aboutNewFeatureGoToSettings = ViewBindings.findChildViewById(rootView, id);
      if (aboutNewFeatureGoToSettings == null) {
        break missingId;
      }

      id = R.id.aboutNewFeatureImage;
      // Fetched as a plain View because it is only passed on to WidgetMyCoupleBinding.bind.
      View aboutNewFeatureImage = ViewBindings.findChildViewById(rootView, id);
      if (aboutNewFeatureImage == null) {
        break missingId;
      }
      // Anything thrown by this nested bind propagates directly rather than through the break
      // path, and the description and title lookups after it do not run.
      WidgetMyCoupleBinding binding_aboutNewFeatureImage = WidgetMyCoupleBinding.bind(aboutNewFeatureImage);

      id = R.id.aboutNewFeatureImageDescription;
      TextView aboutNewFeatureImageDescription = ViewBindings.findChildViewById(rootView, id);
      if (aboutNewFeatureImageDescription == null) {
        break missingId;
      }

      id = R.id.aboutNewFeatureTitle;
      TextView aboutNewFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutNewFeatureTitle == null) {
        break missingId;
      }

      // The nested binding, not the raw view, is stored; casting the root throws
      // ClassCastException if it is not a RelativeLayout.
      return new MvNewFeatureBinding((RelativeLayout) rootView, aboutNewFeatureGoToSettings,
          binding_aboutNewFeatureImage, aboutNewFeatureImageDescription, aboutNewFeatureTitle);
    }
    // Reached only from a break in this method, so the name reported is one of this layout's own
    // four IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
