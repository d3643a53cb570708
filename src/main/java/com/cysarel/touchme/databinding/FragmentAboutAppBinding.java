/*
 * Gives typed access to the views of the fragment_about_app layout: a FragmentHeader, two images,
 * six text views and a LinearLayout, all under a RelativeLayout root. inflate creates the layout,
 * optionally attaches it, and passes the root to bind. bind checks all ten children in declaration
 * order and stops at the first one it cannot find. It builds the binding only when every lookup
 * succeeds, so every public field of a returned binding is non-null.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.cysarel.touchme.customUI.FragmentHeader;

public final class FragmentAboutAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutAppForms;

  @NonNull
  public final FragmentHeader aboutAppHeader;

  @NonNull
  public final TextView aboutAppLicenceLink;

  @NonNull
  public final ImageView aboutAppLogo;

  @NonNull
  public final TextView aboutAppRateUs;

  @NonNull
  public final TextView aboutAppTwitter;

  @NonNull
  public final TextView aboutAppVK;

  @NonNull
  public final LinearLayout aboutAppVersion;

  @NonNull
  public final TextView aboutAppVersionName;

  @NonNull
  public final ImageView loginProdTestLogo;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given.
   */
  private FragmentAboutAppBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutAppForms, @NonNull FragmentHeader aboutAppHeader,
      @NonNull TextView aboutAppLicenceLink, @NonNull ImageView aboutAppLogo,
      @NonNull TextView aboutAppRateUs, @NonNull TextView aboutAppTwitter,
      @NonNull TextView aboutAppVK, @NonNull LinearLayout aboutAppVersion,
      @NonNull TextView aboutAppVersionName, @NonNull ImageView loginProdTestLogo) {
    this.rootView = rootView;
    this.aboutAppForms = aboutAppForms;
    this.aboutAppHeader = aboutAppHeader;
    this.aboutAppLicenceLink = aboutAppLicenceLink;
    this.aboutAppLogo = aboutAppLogo;
    this.aboutAppRateUs = aboutAppRateUs;
    this.aboutAppTwitter = aboutAppTwitter;
    this.aboutAppVK = aboutAppVK;
    this.aboutAppVersion = aboutAppVersion;
    this.aboutAppVersionName = aboutAppVersionName;
    this.loginProdTestLogo = loginProdTestLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * {@link FragmentAboutAppBinding#inflate(LayoutInflater, ViewGroup, boolean)} with {@code root} =
   * {@code null}, {@code attachToRoot} = {@code false}
   *
   * @param inflater The layout inflater used to inflate the binding.
   */
  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * <p>Здесь происходит раскрутка {@link androidx.viewbinding.ViewBinding}.</p>
   *
   * @param inflater   The layout inflater used to inflate the binding.
   * @param root       The parent view to attach the inflated layout to, may be {@code null}.
   * @param attachToRoot Whether the inflated hierarchy should be attached to the parent.
   * @return Сгенированный класс используемый для дальнейшего отображение в приложении.
   */
  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The third argument is always false, whatever attachToRoot says. Attachment happens
    // separately below, so the value handed to bind is the inflated layout, not the parent that
    // inflate returns when it attaches.
    View rootView = inflater.inflate(R.layout.fragment_about_app, root, false);
    if (attachToRoot) {
      // Requires root to be non-null when attachToRoot is true, since addView is called on it.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so the order of the steps decides which view is
    // reported when several are absent.
    missingId: {
      id = R.id.aboutAppForms;
      TextView aboutAppForms = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppForms == null) {
        break missingId;
      }

      id = R.id.aboutAppHeader;
      FragmentHeader aboutAppHeader = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppHeader == null) {
        break missingId;
      }

      id = R.id.aboutAppLicenceLink;
      TextView aboutAppLicenceLink = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppLicenceLink == null) {
        break missingId;
      }

      id = R.id.aboutAppLogo;
      ImageView aboutAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppLogo == null) {
        break missingId;
      }

      id = R.id.aboutAppRateUs;
      TextView aboutAppRateUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppRateUs == null) {
        break missingId;
      }

      id = R.id.aboutAppTwitter;
      TextView aboutAppTwitter = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppTwitter == null) {
        break missingId;
      }

      id = R.id.aboutAppVK;
      TextView aboutAppVK = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppVK == null) {
        break missingId;
      }

      id = R.id.aboutAppVersion;
      LinearLayout aboutAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppVersion == null) {
        break missingId;
      }

      id = R.id.aboutAppVersionName;
      TextView aboutAppVersionName = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppVersionName == null) {
        break missingId;
      }

      id = R.id.loginProdTestLogo;
      ImageView loginProdTestLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginProdTestLogo == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded; the cast requires the layout root to be
      // a RelativeLayout.
      return new FragmentAboutAppBinding((RelativeLayout) rootView, aboutAppForms, aboutAppHeader,
          aboutAppLicenceLink, aboutAppLogo, aboutAppRateUs, aboutAppTwitter, aboutAppVK,
          aboutAppVersion, aboutAppVersionName, loginProdTestLogo);
    }
    // Turns the numeric id into its full resource name for the message. For example, if the header
    // and the first text view exist but aboutAppLicenceLink does not, the exception names
    // aboutAppLicenceLink, and none of the later views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
