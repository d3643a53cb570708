/*
 * Gives typed access to the avatar and two text views of the cell_search_result layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child once
 * and either returns a binding that holds all of them or throws, naming the first one it could not
 * find.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.cysarel.touchme.customUI.userAvatar.UserAvatar;

public final class CellSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserAvatar csrAvatar;

  @NonNull
  public final TextView csrUsername;

  @NonNull
  public final TextView csrUsernick;

  private CellSearchResultBinding(@NonNull LinearLayout rootView, @NonNull UserAvatar csrAvatar,
      @NonNull TextView csrUsername, @NonNull TextView csrUsernick) {
    this.rootView = rootView;
    this.csrAvatar = csrAvatar;
    this.csrUsername = csrUsername;
    this.csrUsernick = csrUsernick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so bind always gets the inflated
    // layout itself; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.csr_avatar;
      UserAvatar csrAvatar = ViewBindings.findChildViewById(rootView, id);
      if (csrAvatar == null) {
        break missingId;
      }

      id = R.id.csr_username;
      TextView csrUsername = ViewBindings.findChildViewById(rootView, id);
      if (csrUsername == null) {
        break missingId;
      }

      id = R.id.csr_usernick;
      TextView csrUsernick = ViewBindings.findChildViewById(rootView, id);
      if (csrUsernick == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CellSearchResultBinding((LinearLayout) rootView, csrAvatar, csrUsername,
          csrUsernick);
    }
    // Reached only by a break, so id is the first view not found: if the avatar and username are
    // present but the nickname is not, the message ends with the resource name for csr_usernick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
