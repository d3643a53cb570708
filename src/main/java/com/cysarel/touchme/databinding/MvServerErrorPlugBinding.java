/*
 * Exposes the views of the mv_server_error_plug layout: a LinearLayout root, four TextViews and a
 * refresh Button. Callers get the binding from inflate, which inflates the layout and hands the
 * tree to bind. bind may also be called on an existing tree. It checks the five children one by
 * one and creates the binding only if none is missing. A missing view surfaces as a
 * NullPointerException that carries the view's resource name rather than its raw integer ID.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;

public final class MvServerErrorPlugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serverErrorContact;

  @NonNull
  public final TextView serverErrorPlugDescription;

  @NonNull
  public final TextView serverErrorPlugTitle;

  @NonNull
  public final Button serverErrorRefresh;

  @NonNull
  public final TextView serverErrorViewAds;

  /**
   * Private; bind is the only path in, so the fields are never null.
   */
  private MvServerErrorPlugBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serverErrorContact, @NonNull TextView serverErrorPlugDescription,
      @NonNull TextView serverErrorPlugTitle, @NonNull Button serverErrorRefresh,
      @NonNull TextView serverErrorViewAds) {
    this.rootView = rootView;
    this.serverErrorContact = serverErrorContact;
    this.serverErrorPlugDescription = serverErrorPlugDescription;
    this.serverErrorPlugTitle = serverErrorPlugTitle;
    this.serverErrorRefresh = serverErrorRefresh;
    this.serverErrorViewAds = serverErrorViewAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvServerErrorPlugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so the returned root is always the inflated
   * LinearLayout. When attachToParent is true the parent must be non-null, since addView is called
   * on it directly.
   */
  @NonNull
  public static MvServerErrorPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_server_error_plug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvServerErrorPlugBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The checks run in the order contact, description, title, refresh, view ads. The exception
    // names only the earliest missing view, so fixing one layout error may reveal the next.
    missingId: {
      TextView serverErrorContact = ViewBindings.findChildViewById(rootView, id = R.id.server_error_contact);
      if (serverErrorContact == null) {
        break missingId;
      }

      TextView serverErrorPlugDescription = ViewBindings.findChildViewById(rootView, id = R.id.serverErrorPlugDescription);
      if (serverErrorPlugDescription == null) {
        break missingId;
      }

      TextView serverErrorPlugTitle = ViewBindings.findChildViewById(rootView, id = R.id.serverErrorPlugTitle);
      if (serverErrorPlugTitle == null) {
        break missingId;
      }

      Button serverErrorRefresh = ViewBindings.findChildViewById(rootView, id = R.id.server_error_refresh);
      if (serverErrorRefresh == null) {
        break missingId;
      }

      TextView serverErrorViewAds = ViewBindings.findChildViewById(rootView, id = R.id.server_error_view_ads);
      if (serverErrorViewAds == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new MvServerErrorPlugBinding((LinearLayout) rootView, serverErrorContact,
          serverErrorPlugDescription, serverErrorPlugTitle, serverErrorRefresh, serverErrorViewAds);
    }
    // If server_error_refresh were the first view absent, id would hold R.id.server_error_refresh,
    // and the message would end in a name of the form package:id/server_error_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
