package com.cysarel.touchme.customUI

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * View type of a screen that is not part of this code: only what its binding needs.
 */
class SlidebarButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle)
