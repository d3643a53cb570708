/*
 * Binds the mv_color_picker layout: a RelativeLayout root, an HSLColorPicker from the pikolo
 * library, clear and save buttons, and a title. inflate creates the tree and hands it to bind,
 * which resolves the four children in order and builds the holder only when all of them are
 * present.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.madrapps.pikolo.HSLColorPicker;

public final class MvColorPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's HSLColorPicker, so callers can use its picker methods without a cast.
   */
  @NonNull
  public final HSLColorPicker mvColorPicker;

  @NonNull
  public final Button mvColorPickerClearColor;

  @NonNull
  public final Button mvColorPickerSaveColor;

  @NonNull
  public final TextView mvColorPickerTitle;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private MvColorPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull HSLColorPicker mvColorPicker, @NonNull Button mvColorPickerClearColor,
      @NonNull Button mvColorPickerSaveColor, @NonNull TextView mvColorPickerTitle) {
    this.rootView = rootView;
    this.mvColorPicker = mvColorPicker;
    this.mvColorPickerClearColor = mvColorPickerClearColor;
    this.mvColorPickerSaveColor = mvColorPickerSaveColor;
    this.mvColorPickerTitle = mvColorPickerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's XML layout attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain layout params; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.mv_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvColorPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break from any lookup skips the constructor and leaves id set to the ID that was not
    // found.
    missingId: {
      id = R.id.mvColorPicker;
      HSLColorPicker mvColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (mvColorPicker == null) {
        break missingId;
      }

      id = R.id.mvColorPickerClearColor;
      // The two buttons have separate IDs; if both were missing, the clear button's ID is reported
      // because it is checked first.
      Button mvColorPickerClearColor = ViewBindings.findChildViewById(rootView, id);
      if (mvColorPickerClearColor == null) {
        break missingId;
      }

      id = R.id.mvColorPickerSaveColor;
      Button mvColorPickerSaveColor = ViewBindings.findChildViewById(rootView, id);
      if (mvColorPickerSaveColor == null) {
        break missingId;
      }

      id = R.id.mvColorPickerTitle;
      TextView mvColorPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvColorPickerTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new MvColorPickerBinding((RelativeLayout) rootView, mvColorPicker,
          mvColorPickerClearColor, mvColorPickerSaveColor, mvColorPickerTitle);
    }
    // Converts the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
