/*
 * Holds typed references into the mv_relations_date layout: its RelativeLayout root, an
 * InputDatePicker, two TextViews, an ImageView and a Button. inflate builds the tree and passes it
 * to bind, which finds each child by ID in a fixed order. bind constructs the binding only when
 * all five children are present, and otherwise throws, naming the first absent ID. The fields are
 * final and set once, so a binding stays tied to the tree it was created from.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.cysarel.touchme.customUI.InputDatePicker;

public final class MvRelationsDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InputDatePicker dmvDatePicker;

  @NonNull
  public final TextView dmvDescription;

  @NonNull
  public final ImageView dmvImage;

  @NonNull
  public final Button dmvSave;

  @NonNull
  public final TextView dmvTitle;

  /**
   * Reached only from bind, so no argument is ever null here.
   */
  private MvRelationsDateBinding(@NonNull RelativeLayout rootView,
      @NonNull InputDatePicker dmvDatePicker, @NonNull TextView dmvDescription,
      @NonNull ImageView dmvImage, @NonNull Button dmvSave, @NonNull TextView dmvTitle) {
    this.rootView = rootView;
    this.dmvDatePicker = dmvDatePicker;
    this.dmvDescription = dmvDescription;
    this.dmvImage = dmvImage;
    this.dmvSave = dmvSave;
    this.dmvTitle = dmvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvRelationsDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the parent's layout parameters are applied, then adds the
   * view by hand when asked. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static MvRelationsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_relations_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvRelationsDateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. If both dmv_image and dmv_save are
    // missing, only dmv_image is reported.
    missingId: {
      InputDatePicker dmvDatePicker = ViewBindings.findChildViewById(rootView, id = R.id.dmv_date_picker);
      if (dmvDatePicker == null) {
        break missingId;
      }

      TextView dmvDescription = ViewBindings.findChildViewById(rootView, id = R.id.dmv_description);
      if (dmvDescription == null) {
        break missingId;
      }

      ImageView dmvImage = ViewBindings.findChildViewById(rootView, id = R.id.dmv_image);
      if (dmvImage == null) {
        break missingId;
      }

      Button dmvSave = ViewBindings.findChildViewById(rootView, id = R.id.dmv_save);
      if (dmvSave == null) {
        break missingId;
      }

      TextView dmvTitle = ViewBindings.findChildViewById(rootView, id = R.id.dmv_title);
      if (dmvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new MvRelationsDateBinding((RelativeLayout) rootView, dmvDatePicker, dmvDescription,
          dmvImage, dmvSave, dmvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
