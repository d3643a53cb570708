package com.madrapps.pikolo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the pikolo colour-picker view, which no registry here serves. Only the view type
 * that MvColorPickerBinding names; the colour-picker screen is not part of this code.
 */
public class HSLColorPicker extends View {
  public HSLColorPicker(Context context) {
    super(context);
  }

  public HSLColorPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
