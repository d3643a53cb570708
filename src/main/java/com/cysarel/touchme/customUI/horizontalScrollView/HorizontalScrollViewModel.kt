/*
 * Holds everything one cell of the horizontal row needs: its label, background colour resource,
 * icon, icon tint (white unless given) and click listener.
 */
package com.cysarel.touchme.customUI.horizontalScrollView

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import com.cysarel.touchme.R

data class HorizontalScrollViewModel(
    val text: String,
    @ColorRes
    val backgroundColor: Int,
    val drawableImage: Drawable,
    @ColorRes
    val drawableImageTint: Int = R.color.white,
    val action: View.OnClickListener
)
