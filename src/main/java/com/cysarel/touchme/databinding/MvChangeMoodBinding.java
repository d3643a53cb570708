/*
 * Binds the mv_change_mood layout: its root, a text input with its TextInputLayout, a title text,
 * and a UserView preview inside a LinearLayout. inflate creates the tree and calls bind, which
 * checks five child IDs in order and aborts at the first missing one. The root itself also serves
 * as the moodChangeLayout field, so getRoot and moodChangeLayout return the same object.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.cysarel.touchme.customUI.UserView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MvChangeMoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText moodChangeInput;

  @NonNull
  public final TextInputLayout moodChangeInputLayout;

  /**
   * The same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout moodChangeLayout;

  @NonNull
  public final TextView moodChangeTitleDescription;

  @NonNull
  public final UserView previewUserView;

  @NonNull
  public final LinearLayout previewUserViewLayout;

  /**
   * Private; only bind calls it, once all five child lookups have succeeded.
   */
  private MvChangeMoodBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText moodChangeInput,
      @NonNull TextInputLayout moodChangeInputLayout, @NonNull RelativeLayout moodChangeLayout,
      @NonNull TextView moodChangeTitleDescription, @NonNull UserView previewUserView,
      @NonNull LinearLayout previewUserViewLayout) {
    this.rootView = rootView;
    this.moodChangeInput = moodChangeInput;
    this.moodChangeInputLayout = moodChangeInputLayout;
    this.moodChangeLayout = moodChangeLayout;
    this.moodChangeTitleDescription = moodChangeTitleDescription;
    this.previewUserView = previewUserView;
    this.previewUserViewLayout = previewUserViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvChangeMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's XML layout attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvChangeMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain layout params; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.mv_change_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvChangeMoodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any break leaves id set to the ID whose lookup returned null, and that value is the one
    // reported after the block.
    missingId: {
      id = R.id.moodChangeInput;
      TextInputEditText moodChangeInput = ViewBindings.findChildViewById(rootView, id);
      if (moodChangeInput == null) {
        break missingId;
      }

      id = R.id.moodChangeInputLayout;
      TextInputLayout moodChangeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (moodChangeInputLayout == null) {
        break missingId;
      }

      // Taken from the root itself, so there is no null check and id is left unchanged; a
      // missing-view error can never name this field, though the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout moodChangeLayout = (RelativeLayout) rootView;

      id = R.id.moodChangeTitleDescription;
      TextView moodChangeTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (moodChangeTitleDescription == null) {
        break missingId;
      }

      // Example: if previewUserView is missing, the message names previewUserView and the
      // previewUserViewLayout lookup below never runs.
      id = R.id.previewUserView;
      UserView previewUserView = ViewBindings.findChildViewById(rootView, id);
      if (previewUserView == null) {
        break missingId;
      }

      id = R.id.previewUserViewLayout;
      LinearLayout previewUserViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewUserViewLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as moodChangeLayout.
      return new MvChangeMoodBinding((RelativeLayout) rootView, moodChangeInput,
          moodChangeInputLayout, moodChangeLayout, moodChangeTitleDescription, previewUserView,
          previewUserViewLayout);
    }
    // Converts the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
