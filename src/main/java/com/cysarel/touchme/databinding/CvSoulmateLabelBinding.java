/*
 * Gives typed access to the single label text view that the cv_soulmate_label layout adds into a
 * given parent, and uses that parent as the binding's root.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;

public final class CvSoulmateLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView soulmateLabelText;

  private CvSoulmateLabelBinding(@NonNull View rootView, @NonNull TextView soulmateLabelText) {
    this.rootView = rootView;
    this.soulmateLabelText = soulmateLabelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvSoulmateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" on null, because the layout is inflated into the
    // parent rather than returned on its own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_soulmate_label, parent);
    // The label now sits inside parent, so parent is both searched and stored as the root.
    return bind(parent);
  }

  @NonNull
  public static CvSoulmateLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.soulmateLabelText;
      TextView soulmateLabelText = ViewBindings.findChildViewById(rootView, id);
      if (soulmateLabelText == null) {
        break missingId;
      }

      return new CvSoulmateLabelBinding(rootView, soulmateLabelText);
    }
    // With only one lookup, the only id that can reach here is soulmateLabelText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
