/*
 * Binds the main screen layout, giving typed access to twenty child views under a RelativeLayout
 * root: texts, buttons, layouts, a SwipeRefreshLayout, a RecyclerView and the app's own
 * FragmentHeader, SoulmateLabel, UserView and PartnersWidget. Either inflate overload builds the
 * tree and hands its root to bind. bind looks up every child by id in the order the fields are
 * declared and constructs the binding only when all twenty are found. The first absent id ends the
 * lookup with a NullPointerException naming that id's resource, so a layout change that drops any
 * of these views fails at bind time rather than later.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.cysarel.touchme.customUI.FragmentHeader;
import com.cysarel.touchme.customUI.PartnersWidget;
import com.cysarel.touchme.customUI.SoulmateLabel;
import com.cysarel.touchme.customUI.UserView;

/**
 * Every public field is final and set once in the private constructor, so a binding never points
 * at views from two different trees.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast applied in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mainAboutPlaceholder;

  @NonNull
  public final TextView mainAddUpcoming;

  @NonNull
  public final LinearLayout mainEventsLayout;

  /**
   * Typed as the app's FragmentHeader, so bind requires the view under this id to be that class or
   * a subclass.
   */
  @NonNull
  public final FragmentHeader mainHeader;

  @NonNull
  public final SoulmateLabel mainLovePlaceholder;

  /**
   * A SwipeRefreshLayout, so the view under mainPTR must be that class for bind to succeed.
   */
  @NonNull
  public final SwipeRefreshLayout mainPTR;

  @NonNull
  public final RelativeLayout mainRcvPlaceholder;

  @NonNull
  public final TextView mainRelationshipDaysTogether;

  @NonNull
  public final TextView mainRelationshipEnableNotifications;

  @NonNull
  public final Button mainTouchBtn;

  /**
   * A RecyclerView; bind only checks that it exists, and setting its adapter is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView mainUpcomingDate;

  @NonNull
  public final TextView mainUpcomingDatePlug;

  @NonNull
  public final UserView mainUserLayout;

  @NonNull
  public final PartnersWidget partnersWidget;

  /**
   * partnersWidget and partnersWidgetLayout are separate required fields, so both ids must be
   * present even if one view sits inside the other.
   */
  @NonNull
  public final LinearLayout partnersWidgetLayout;

  @NonNull
  public final LinearLayout sorryBanner;

  @NonNull
  public final TextView sorryBannerAdsFree;

  @NonNull
  public final TextView sorryBannerClose;

  @NonNull
  public final TextView sorryBannerDonate;

  @NonNull
  public final TextView sorryBannerText;

  /**
   * Private, so instances come only from bind, which has already checked that none of the twenty
   * views is null.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mainAboutPlaceholder, @NonNull TextView mainAddUpcoming,
      @NonNull LinearLayout mainEventsLayout, @NonNull FragmentHeader mainHeader,
      @NonNull SoulmateLabel mainLovePlaceholder, @NonNull SwipeRefreshLayout mainPTR,
      @NonNull RelativeLayout mainRcvPlaceholder, @NonNull TextView mainRelationshipDaysTogether,
      @NonNull TextView mainRelationshipEnableNotifications, @NonNull Button mainTouchBtn,
      @NonNull RecyclerView mainUpcomingDate, @NonNull TextView mainUpcomingDatePlug,
      @NonNull UserView mainUserLayout, @NonNull PartnersWidget partnersWidget,
      @NonNull LinearLayout partnersWidgetLayout, @NonNull LinearLayout sorryBanner,
      @NonNull TextView sorryBannerAdsFree, @NonNull TextView sorryBannerClose,
      @NonNull TextView sorryBannerDonate, @NonNull TextView sorryBannerText) {
    this.rootView = rootView;
    this.mainAboutPlaceholder = mainAboutPlaceholder;
    this.mainAddUpcoming = mainAddUpcoming;
    this.mainEventsLayout = mainEventsLayout;
    this.mainHeader = mainHeader;
    this.mainLovePlaceholder = mainLovePlaceholder;
    this.mainPTR = mainPTR;
    this.mainRcvPlaceholder = mainRcvPlaceholder;
    this.mainRelationshipDaysTogether = mainRelationshipDaysTogether;
    this.mainRelationshipEnableNotifications = mainRelationshipEnableNotifications;
    this.mainTouchBtn = mainTouchBtn;
    this.mainUpcomingDate = mainUpcomingDate;
    this.mainUpcomingDatePlug = mainUpcomingDatePlug;
    this.mainUserLayout = mainUserLayout;
    this.partnersWidget = partnersWidget;
    this.partnersWidgetLayout = partnersWidgetLayout;
    this.sorryBanner = sorryBanner;
    this.sorryBannerAdsFree = sorryBannerAdsFree;
    this.sorryBannerClose = sorryBannerClose;
    this.sorryBannerDonate = sorryBannerDonate;
    this.sorryBannerText = sorryBannerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, producing a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which is what bind
    // needs; a parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, which here is alphabetical by field name; when several views
      // are missing only the first in this sequence is named.
      id = R.id.mainAboutPlaceholder;
      TextView mainAboutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mainAboutPlaceholder == null) {
        break missingId;
      }

      id = R.id.main_add_upcoming;
      TextView mainAddUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (mainAddUpcoming == null) {
        break missingId;
      }

      id = R.id.mainEventsLayout;
      LinearLayout mainEventsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainEventsLayout == null) {
        break missingId;
      }

      id = R.id.mainHeader;
      // The result type comes from the variable, so a view with this id but another class throws
      // ClassCastException instead of being treated as missing.
      FragmentHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.mainLovePlaceholder;
      SoulmateLabel mainLovePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mainLovePlaceholder == null) {
        break missingId;
      }

      id = R.id.mainPTR;
      SwipeRefreshLayout mainPTR = ViewBindings.findChildViewById(rootView, id);
      if (mainPTR == null) {
        break missingId;
      }

      id = R.id.mainRcvPlaceholder;
      RelativeLayout mainRcvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mainRcvPlaceholder == null) {
        break missingId;
      }

      id = R.id.main_relationship_days_together;
      TextView mainRelationshipDaysTogether = ViewBindings.findChildViewById(rootView, id);
      if (mainRelationshipDaysTogether == null) {
        break missingId;
      }

      id = R.id.main_relationship_enable_notifications;
      TextView mainRelationshipEnableNotifications = ViewBindings.findChildViewById(rootView, id);
      if (mainRelationshipEnableNotifications == null) {
        break missingId;
      }

      id = R.id.mainTouchBtn;
      Button mainTouchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainTouchBtn == null) {
        break missingId;
      }

      id = R.id.mainUpcomingDate;
      // Like every lookup here, this searches the root's subtree, so the list may sit at any depth
      // below rootView.
      RecyclerView mainUpcomingDate = ViewBindings.findChildViewById(rootView, id);
      if (mainUpcomingDate == null) {
        break missingId;
      }

      id = R.id.mainUpcomingDatePlug;
      TextView mainUpcomingDatePlug = ViewBindings.findChildViewById(rootView, id);
      if (mainUpcomingDatePlug == null) {
        break missingId;
      }

      id = R.id.mainUserLayout;
      UserView mainUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainUserLayout == null) {
        break missingId;
      }

      // A view with this id that is not a PartnersWidget throws ClassCastException rather than
      // NullPointerException.
      id = R.id.partnersWidget;
      PartnersWidget partnersWidget = ViewBindings.findChildViewById(rootView, id);
      if (partnersWidget == null) {
        break missingId;
      }

      id = R.id.partnersWidgetLayout;
      LinearLayout partnersWidgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnersWidgetLayout == null) {
        break missingId;
      }

      // The banner container and its four text children are each looked up from rootView, not from
      // sorryBanner, so each id only has to exist somewhere under the root.
      id = R.id.sorry_banner;
      LinearLayout sorryBanner = ViewBindings.findChildViewById(rootView, id);
      if (sorryBanner == null) {
        break missingId;
      }

      id = R.id.sorry_banner_ads_free;
      TextView sorryBannerAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (sorryBannerAdsFree == null) {
        break missingId;
      }

      id = R.id.sorry_banner_close;
      TextView sorryBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (sorryBannerClose == null) {
        break missingId;
      }

      id = R.id.sorry_banner_donate;
      TextView sorryBannerDonate = ViewBindings.findChildViewById(rootView, id);
      if (sorryBannerDonate == null) {
        break missingId;
      }

      id = R.id.sorry_banner_text;
      TextView sorryBannerText = ViewBindings.findChildViewById(rootView, id);
      if (sorryBannerText == null) {
        break missingId;
      }

      // Requires the layout's top view to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new FragmentMainBinding((RelativeLayout) rootView, mainAboutPlaceholder,
          mainAddUpcoming, mainEventsLayout, mainHeader, mainLovePlaceholder, mainPTR,
          mainRcvPlaceholder, mainRelationshipDaysTogether, mainRelationshipEnableNotifications,
          mainTouchBtn, mainUpcomingDate, mainUpcomingDatePlug, mainUserLayout, partnersWidget,
          partnersWidgetLayout, sorryBanner, sorryBannerAdsFree, sorryBannerClose, sorryBannerDonate,
          sorryBannerText);
    }
    // Example: if only sorry_banner_text is missing, the nineteen earlier lookups succeed, id last
    // holds R.id.sorry_banner_text, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
