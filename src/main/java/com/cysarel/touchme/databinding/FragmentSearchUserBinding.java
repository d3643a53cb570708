/*
 * Holds typed references to the six required views of the fragment_search_user layout: a
 * FragmentHeader, a Button, an ImageView and three TextViews, all under a RelativeLayout root.
 * Callers either inflate the layout, which always routes through bind, or call bind on an already
 * inflated tree. bind fills local variables one id at a time and only then builds the object, so a
 * half-filled binding never escapes. A missing view raises NullPointerException naming its
 * resource, and a view of the wrong class raises ClassCastException at its assignment.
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
import com.cysarel.touchme.customUI.FragmentHeader;

/**
 * Final and with a private constructor, so bind is the only way to obtain an instance.
 */
public final class FragmentSearchUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentHeader onboardingHeader;

  @NonNull
  public final Button onboardingSearchBtn;

  @NonNull
  public final TextView onboardingSearchDescr;

  @NonNull
  public final ImageView onboardingSearchImage;

  @NonNull
  public final TextView onboardingSearchTitle;

  @NonNull
  public final TextView onboardingTouchingRandom;

  private FragmentSearchUserBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentHeader onboardingHeader, @NonNull Button onboardingSearchBtn,
      @NonNull TextView onboardingSearchDescr, @NonNull ImageView onboardingSearchImage,
      @NonNull TextView onboardingSearchTitle, @NonNull TextView onboardingTouchingRandom) {
    this.rootView = rootView;
    this.onboardingHeader = onboardingHeader;
    this.onboardingSearchBtn = onboardingSearchBtn;
    this.onboardingSearchDescr = onboardingSearchDescr;
    this.onboardingSearchImage = onboardingSearchImage;
    this.onboardingSearchTitle = onboardingSearchTitle;
    this.onboardingTouchingRandom = onboardingTouchingRandom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUserBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.onboardingHeader;
      // FragmentHeader is the app's own view class; the assignment checks that the view found
      // under this id is one and throws ClassCastException if it is not.
      FragmentHeader onboardingHeader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeader == null) {
        break missingId;
      }

      id = R.id.onboarding_search_btn;
      Button onboardingSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSearchBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_search_descr;
      TextView onboardingSearchDescr = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSearchDescr == null) {
        break missingId;
      }

      id = R.id.onboarding_search_image;
      ImageView onboardingSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSearchImage == null) {
        break missingId;
      }

      id = R.id.onboarding_search_title;
      TextView onboardingSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSearchTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_touching_random;
      TextView onboardingTouchingRandom = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTouchingRandom == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; three parameters share the
      // TextView type, so swapping two would still compile and bind the wrong views.
      return new FragmentSearchUserBinding((RelativeLayout) rootView, onboardingHeader,
          onboardingSearchBtn, onboardingSearchDescr, onboardingSearchImage, onboardingSearchTitle,
          onboardingTouchingRandom);
    }
    // Only the first missing id in lookup order is reported; a tree missing both
    // onboarding_search_btn and onboarding_search_title names just the button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
