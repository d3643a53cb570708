/*
 * Gives typed access to the select-avatar layout's RecyclerView, FragmentHeader, MaterialButton
 * and SlidebarButtonView under a RelativeLayout root. The inflate overloads build the tree and
 * hand it to bind, which looks each id up in turn and builds the holder only once all four are
 * present; otherwise it throws with the name of the first absent id.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.cysarel.touchme.customUI.FragmentHeader;
import com.cysarel.touchme.customUI.SlidebarButtonView;
import com.google.android.material.button.MaterialButton;

public final class FragmentSelectAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView avatarsListView;

  @NonNull
  public final FragmentHeader fsaHeader;

  /**
   * Typed as MaterialButton, so the view under R.id.registration must be that class or a subclass,
   * not a plain Button.
   */
  @NonNull
  public final MaterialButton registration;

  @NonNull
  public final SlidebarButtonView slidebarButtonView;

  private FragmentSelectAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView avatarsListView, @NonNull FragmentHeader fsaHeader,
      @NonNull MaterialButton registration, @NonNull SlidebarButtonView slidebarButtonView) {
    this.rootView = rootView;
    this.avatarsListView = avatarsListView;
    this.fsaHeader = fsaHeader;
    this.registration = registration;
    this.slidebarButtonView = slidebarButtonView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: the tree is inflated detached and
    // parentless.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the root gets layout params matching its type; the
    // false flag leaves it detached.
    View root = inflater.inflate(R.layout.fragment_select_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAvatarBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.avatars_list_view;
      RecyclerView avatarsListView = ViewBindings.findChildViewById(rootView, id);
      if (avatarsListView == null) {
        break missingId;
      }

      id = R.id.fsa_header;
      FragmentHeader fsaHeader = ViewBindings.findChildViewById(rootView, id);
      if (fsaHeader == null) {
        break missingId;
      }

      id = R.id.registration;
      MaterialButton registration = ViewBindings.findChildViewById(rootView, id);
      if (registration == null) {
        break missingId;
      }

      id = R.id.slidebarButtonView;
      SlidebarButtonView slidebarButtonView = ViewBindings.findChildViewById(rootView, id);
      if (slidebarButtonView == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root cast assumes a RelativeLayout and
      // throws ClassCastException for any other root type.
      return new FragmentSelectAvatarBinding((RelativeLayout) rootView, avatarsListView, fsaHeader,
          registration, slidebarButtonView);
    }
    // Resolves, for example, package:id/fsa_header for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
