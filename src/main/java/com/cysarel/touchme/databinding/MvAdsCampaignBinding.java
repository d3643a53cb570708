/*
 * Binds the mv_ads_campaign layout, keeping its RelativeLayout root and four required children: a
 * title, a description, an image and a button. inflate builds the tree and calls bind, which looks
 * up each child in order, stops at the first one that is absent, and otherwise constructs the
 * holder with every field non-null.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;

public final class MvAdsCampaignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adsCampaignDescription;

  @NonNull
  public final ImageView adsCampaignImage;

  @NonNull
  public final Button adsCampaignPlayMe;

  @NonNull
  public final TextView adsCampaignTitle;

  /**
   * Private; only bind calls it, and only after all four lookups have succeeded.
   */
  private MvAdsCampaignBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adsCampaignDescription, @NonNull ImageView adsCampaignImage,
      @NonNull Button adsCampaignPlayMe, @NonNull TextView adsCampaignTitle) {
    this.rootView = rootView;
    this.adsCampaignDescription = adsCampaignDescription;
    this.adsCampaignImage = adsCampaignImage;
    this.adsCampaignPlayMe = adsCampaignPlayMe;
    this.adsCampaignTitle = adsCampaignTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvAdsCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's XML layout attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvAdsCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain layout params; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.mv_ads_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvAdsCampaignBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Example: if adsCampaignImage is missing, id holds R.id.adsCampaignImage when the break runs,
    // and the button and title lookups that follow never happen.
    missingId: {
      id = R.id.adsCampaignDescription;
      TextView adsCampaignDescription = ViewBindings.findChildViewById(rootView, id);
      if (adsCampaignDescription == null) {
        break missingId;
      }

      id = R.id.adsCampaignImage;
      ImageView adsCampaignImage = ViewBindings.findChildViewById(rootView, id);
      if (adsCampaignImage == null) {
        break missingId;
      }

      id = R.id.adsCampaignPlayMe;
      // Declared as Button; a view of another class with this ID throws ClassCastException on
      // assignment rather than reaching the missing-view error.
      Button adsCampaignPlayMe = ViewBindings.findChildViewById(rootView, id);
      if (adsCampaignPlayMe == null) {
        break missingId;
      }

      id = R.id.adsCampaignTitle;
      TextView adsCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (adsCampaignTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new MvAdsCampaignBinding((RelativeLayout) rootView, adsCampaignDescription,
          adsCampaignImage, adsCampaignPlayMe, adsCampaignTitle);
    }
    // Converts the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
