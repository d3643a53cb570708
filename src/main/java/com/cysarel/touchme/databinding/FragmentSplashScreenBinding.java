/*
 * Binds the splash-screen layout, whose RelativeLayout root must contain two ImageViews,
 * splashProdTestLogo and splash_screen_heart. inflate builds the tree and passes it to bind, which
 * checks both ids in that order and either returns a holder with both set or throws naming the
 * first absent id.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;

/**
 * Immutable after construction; getRoot and the two public fields are the only access to the
 * views.
 */
public final class FragmentSplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashProdTestLogo;

  @NonNull
  public final ImageView splashScreenHeart;

  private FragmentSplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView splashProdTestLogo, @NonNull ImageView splashScreenHeart) {
    this.rootView = rootView;
    this.splashProdTestLogo = splashProdTestLogo;
    this.splashScreenHeart = splashScreenHeart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, contributes layout params only; attaching is left to the addView below
    // so that root stays the inflated view.
    View root = inflater.inflate(R.layout.fragment_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.splashProdTestLogo;
      ImageView splashProdTestLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashProdTestLogo == null) {
        break missingId;
      }

      id = R.id.splash_screen_heart;
      ImageView splashScreenHeart = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenHeart == null) {
        break missingId;
      }

      return new FragmentSplashScreenBinding((RelativeLayout) rootView, splashProdTestLogo,
          splashScreenHeart);
    }
    // If both images are absent, the message names splashProdTestLogo, because that lookup comes
    // first and breaks out before the second runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
