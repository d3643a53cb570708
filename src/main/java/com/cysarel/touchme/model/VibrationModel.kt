/*
 * Bundles a title, a drawable and a click listener into one value.
 */
package com.cysarel.touchme.model

import android.graphics.drawable.Drawable
import android.view.View

data class VibrationModel(
    val title: String ,
    val resource: Drawable,
    val action: View.OnClickListener
)
