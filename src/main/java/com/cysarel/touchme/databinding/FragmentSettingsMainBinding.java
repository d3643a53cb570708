/*
 * Collects the eighteen required views of the settings-main layout into the final fields of one
 * holder: text labels, a SwitchMaterial, a MaterialButton, an ImageButton, two nested containers
 * and several of the app's own view classes (FragmentHeader, BothTextButton,
 * HorizontalParamsScrollView, UserAvatar). The inflate overloads produce the tree and always
 * finish in bind, which searches the tree for each id in the order written and calls the private
 * constructor only once every lookup has succeeded. Because each result is cast to its field type,
 * the layout must keep both these ids and these classes, under a RelativeLayout root, or bind
 * throws.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.cysarel.touchme.customUI.BothTextButton;
import com.cysarel.touchme.customUI.FragmentHeader;
import com.cysarel.touchme.customUI.horizontalScrollView.HorizontalParamsScrollView;
import com.cysarel.touchme.customUI.userAvatar.UserAvatar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * With all eighteen fields filled from one constructor, the class has no setters and nothing is
 * recomputed after bind returns; each field keeps pointing at the view found at bind time.
 */
public final class FragmentSettingsMainBinding implements ViewBinding {
  /**
   * The root is the RelativeLayout passed to bind, distinct from settingsMainProfileLayout, which
   * is a RelativeLayout found below it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView settingsMainAboutApp;

  @NonNull
  public final TextView settingsMainAboutFeatures;

  @NonNull
  public final SwitchMaterial settingsMainEnableCounter;

  @NonNull
  public final FragmentHeader settingsMainHeader;

  @NonNull
  public final TextView settingsMainLabel;

  @NonNull
  public final MaterialButton settingsMainLogout;

  @NonNull
  public final TextView settingsMainParamsChangeImage;

  @NonNull
  public final BothTextButton settingsMainParamsChangeSoulmate;

  @NonNull
  public final HorizontalParamsScrollView settingsMainParamsList;

  @NonNull
  public final BothTextButton settingsMainParamsMood;

  @NonNull
  public final BothTextButton settingsMainParamsStartDate;

  @NonNull
  public final UserAvatar settingsMainProfileAvatar;

  @NonNull
  public final ImageButton settingsMainProfileChange;

  /**
   * Containers are bound like any other view; settingsMainProfileEditLayout must be a LinearLayout
   * in the layout, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout settingsMainProfileEditLayout;

  @NonNull
  public final TextView settingsMainProfileFullName;

  @NonNull
  public final RelativeLayout settingsMainProfileLayout;

  @NonNull
  public final TextView settingsMainProfileUserName;

  @NonNull
  public final TextView settingsMainTouchZoneImage;

  /**
   * Only bind calls this, and the parameter order must match the argument list there; many
   * parameters share TextView or BothTextButton, so a misordered call compiles and binds the wrong
   * views.
   */
  private FragmentSettingsMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView settingsMainAboutApp, @NonNull TextView settingsMainAboutFeatures,
      @NonNull SwitchMaterial settingsMainEnableCounter, @NonNull FragmentHeader settingsMainHeader,
      @NonNull TextView settingsMainLabel, @NonNull MaterialButton settingsMainLogout,
      @NonNull TextView settingsMainParamsChangeImage,
      @NonNull BothTextButton settingsMainParamsChangeSoulmate,
      @NonNull HorizontalParamsScrollView settingsMainParamsList,
      @NonNull BothTextButton settingsMainParamsMood,
      @NonNull BothTextButton settingsMainParamsStartDate,
      @NonNull UserAvatar settingsMainProfileAvatar,
      @NonNull ImageButton settingsMainProfileChange,
      @NonNull LinearLayout settingsMainProfileEditLayout,
      @NonNull TextView settingsMainProfileFullName,
      @NonNull RelativeLayout settingsMainProfileLayout,
      @NonNull TextView settingsMainProfileUserName, @NonNull TextView settingsMainTouchZoneImage) {
    this.rootView = rootView;
    this.settingsMainAboutApp = settingsMainAboutApp;
    this.settingsMainAboutFeatures = settingsMainAboutFeatures;
    this.settingsMainEnableCounter = settingsMainEnableCounter;
    this.settingsMainHeader = settingsMainHeader;
    this.settingsMainLabel = settingsMainLabel;
    this.settingsMainLogout = settingsMainLogout;
    this.settingsMainParamsChangeImage = settingsMainParamsChangeImage;
    this.settingsMainParamsChangeSoulmate = settingsMainParamsChangeSoulmate;
    this.settingsMainParamsList = settingsMainParamsList;
    this.settingsMainParamsMood = settingsMainParamsMood;
    this.settingsMainParamsStartDate = settingsMainParamsStartDate;
    this.settingsMainProfileAvatar = settingsMainProfileAvatar;
    this.settingsMainProfileChange = settingsMainProfileChange;
    this.settingsMainProfileEditLayout = settingsMainProfileEditLayout;
    this.settingsMainProfileFullName = settingsMainProfileFullName;
    this.settingsMainProfileLayout = settingsMainProfileLayout;
    this.settingsMainProfileUserName = settingsMainProfileUserName;
    this.settingsMainTouchZoneImage = settingsMainTouchZoneImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a tree that has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, because inflate with attach true
    // returns the parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_settings_main, parent, false);
    // Requires a non-null parent when true; a null parent here throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but assumes it is the root of this layout; ids are searched among its
   * descendants, and the final cast requires it to be a RelativeLayout.
   */
  @NonNull
  public static FragmentSettingsMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.settingsMainAboutApp;
      TextView settingsMainAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainAboutApp == null) {
        break missingId;
      }

      id = R.id.settingsMainAboutFeatures;
      TextView settingsMainAboutFeatures = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainAboutFeatures == null) {
        break missingId;
      }

      id = R.id.settingsMainEnableCounter;
      SwitchMaterial settingsMainEnableCounter = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainEnableCounter == null) {
        break missingId;
      }

      id = R.id.settingsMainHeader;
      FragmentHeader settingsMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainHeader == null) {
        break missingId;
      }

      id = R.id.settingsMainLabel;
      TextView settingsMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainLabel == null) {
        break missingId;
      }

      id = R.id.settingsMainLogout;
      MaterialButton settingsMainLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainLogout == null) {
        break missingId;
      }

      id = R.id.settingsMainParamsChangeImage;
      TextView settingsMainParamsChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainParamsChangeImage == null) {
        break missingId;
      }

      id = R.id.settingsMainParamsChangeSoulmate;
      // The typed assignment checks the found view's class, so an id that exists but names a
      // different widget throws ClassCastException here, not the missing-view exception below.
      BothTextButton settingsMainParamsChangeSoulmate = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainParamsChangeSoulmate == null) {
        break missingId;
      }

      id = R.id.settingsMainParamsList;
      // HorizontalParamsScrollView is the app's own view class; only its presence and type are
      // checked here, nothing about its content.
      HorizontalParamsScrollView settingsMainParamsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainParamsList == null) {
        break missingId;
      }

      id = R.id.settingsMainParamsMood;
      BothTextButton settingsMainParamsMood = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainParamsMood == null) {
        break missingId;
      }

      id = R.id.settingsMainParamsStartDate;
      BothTextButton settingsMainParamsStartDate = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainParamsStartDate == null) {
        break missingId;
      }

      id = R.id.settingsMainProfileAvatar;
      UserAvatar settingsMainProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainProfileAvatar == null) {
        break missingId;
      }

      id = R.id.settingsMainProfileChange;
      ImageButton settingsMainProfileChange = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainProfileChange == null) {
        break missingId;
      }

      id = R.id.settingsMainProfileEditLayout;
      LinearLayout settingsMainProfileEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainProfileEditLayout == null) {
        break missingId;
      }

      id = R.id.settingsMainProfileFullName;
      TextView settingsMainProfileFullName = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainProfileFullName == null) {
        break missingId;
      }

      id = R.id.settingsMainProfileLayout;
      // This nested RelativeLayout is looked up by id like the leaf views; finding it does not
      // show that its own children were found, and each of those is checked separately.
      RelativeLayout settingsMainProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainProfileLayout == null) {
        break missingId;
      }

      id = R.id.settingsMainProfileUserName;
      TextView settingsMainProfileUserName = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainProfileUserName == null) {
        break missingId;
      }

      id = R.id.settingsMainTouchZoneImage;
      TextView settingsMainTouchZoneImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainTouchZoneImage == null) {
        break missingId;
      }

      // Reached only when none of the eighteen checks broke out of the block, so every argument is
      // non-null.
      return new FragmentSettingsMainBinding((RelativeLayout) rootView, settingsMainAboutApp,
          settingsMainAboutFeatures, settingsMainEnableCounter, settingsMainHeader,
          settingsMainLabel, settingsMainLogout, settingsMainParamsChangeImage,
          settingsMainParamsChangeSoulmate, settingsMainParamsList, settingsMainParamsMood,
          settingsMainParamsStartDate, settingsMainProfileAvatar, settingsMainProfileChange,
          settingsMainProfileEditLayout, settingsMainProfileFullName, settingsMainProfileLayout,
          settingsMainProfileUserName, settingsMainTouchZoneImage);
    }
    // id still holds the last value assigned, which is the first one that failed; with
    // settingsMainLabel and settingsMainLogout both absent, the message names only
    // settingsMainLabel, as package:id/settingsMainLabel.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers of bind and
    // inflate never receive a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
