/*
 * Binds the onboarding layout, whose RelativeLayout root holds a FrameLayout, three ImageViews, a
 * LinearLayout, a RecyclerView and the app's own FragmentHeader. Either inflate overload builds
 * the tree and passes its root to bind. bind looks up the seven children by id in declaration
 * order and constructs the binding only when all are present. The first missing one ends the
 * lookup with a NullPointerException carrying that id's resource name.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.cysarel.touchme.customUI.FragmentHeader;

public final class FragmentOnboardingMainBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast bind applies to the root it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSlider;

  /**
   * The three circles are separate required fields, so each must exist under its own id; bind does
   * not treat them as a group.
   */
  @NonNull
  public final ImageView ivFirstCircle;

  @NonNull
  public final ImageView ivSecondCircle;

  @NonNull
  public final ImageView ivThirdCircle;

  @NonNull
  public final LinearLayout llMarkerContainer;

  @NonNull
  public final RecyclerView llRv;

  @NonNull
  public final FragmentHeader onboardingMainHeader;

  private FragmentOnboardingMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSlider, @NonNull ImageView ivFirstCircle,
      @NonNull ImageView ivSecondCircle, @NonNull ImageView ivThirdCircle,
      @NonNull LinearLayout llMarkerContainer, @NonNull RecyclerView llRv,
      @NonNull FragmentHeader onboardingMainHeader) {
    this.rootView = rootView;
    this.flSlider = flSlider;
    this.ivFirstCircle = ivFirstCircle;
    this.ivSecondCircle = ivSecondCircle;
    this.ivThirdCircle = ivThirdCircle;
    this.llMarkerContainer = llMarkerContainer;
    this.llRv = llRv;
    this.onboardingMainHeader = onboardingMainHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, producing a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's top view and bind works on
    // it rather than on the parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_main, parent, false);
    // A true flag with a null parent throws a NullPointerException, since parent is used without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingMainBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup searches the whole subtree under rootView, so these views may sit at any
      // depth, and the result type is taken from the variable, giving ClassCastException for a
      // view of the wrong class.
      id = R.id.fl_slider;
      FrameLayout flSlider = ViewBindings.findChildViewById(rootView, id);
      if (flSlider == null) {
        break missingId;
      }

      id = R.id.iv_first_circle;
      ImageView ivFirstCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstCircle == null) {
        break missingId;
      }

      id = R.id.iv_second_circle;
      ImageView ivSecondCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondCircle == null) {
        break missingId;
      }

      id = R.id.iv_third_circle;
      ImageView ivThirdCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdCircle == null) {
        break missingId;
      }

      id = R.id.ll_marker_container;
      LinearLayout llMarkerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMarkerContainer == null) {
        break missingId;
      }

      id = R.id.ll_rv;
      // Only the RecyclerView itself is required here; its adapter and layout manager are left to
      // the caller.
      RecyclerView llRv = ViewBindings.findChildViewById(rootView, id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.onboardingMainHeader;
      FragmentHeader onboardingMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMainHeader == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other top view type throws ClassCastException.
      return new FragmentOnboardingMainBinding((RelativeLayout) rootView, flSlider, ivFirstCircle,
          ivSecondCircle, ivThirdCircle, llMarkerContainer, llRv, onboardingMainHeader);
    }
    // Example: if fl_slider and iv_first_circle are found but iv_second_circle is not, id holds
    // R.id.iv_second_circle and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
