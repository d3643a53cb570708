/*
 * Compound header row: it inflates its binding into itself, takes the title from the headerTitle
 * attribute, and by default pops the navigation back stack on the left button. setLeftButtonIcon
 * replaces that left action, and setRightButtonIcon shows the right button with an icon and a
 * click action.
 */
package com.cysarel.touchme.customUI

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.navigation.findNavController
import com.cysarel.touchme.databinding.FragmentHeaderBinding

/**
 * Screen header: back button, title (attr headerTitle) and an optional right button.
 */
class FragmentHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    private val binding = FragmentHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL

        // The attr id is taken by name: aapt v1 can't give attrs the numbers of R.java
        val headerTitle = resources.getIdentifier("headerTitle", "attr", context.packageName)
        context.obtainStyledAttributes(attrs, intArrayOf(headerTitle)).apply {
            // Index 0 is the only requested attribute; when it is unset, getString gives null and
            // the title stays empty.
            binding.fragmentHeaderTitle.text = getString(0)
            recycle()
        }

        // findNavController searches up from the header, so a click needs the header inside a
        // navigation host's view.
        binding.fragmentHeaderLeftButton.setOnClickListener { findNavController().popBackStack() }
    }

    fun setLeftButtonIcon(action: () -> Unit) {
        binding.fragmentHeaderLeftButton.setOnClickListener { action() }
    }

    fun setRightButtonIcon(drawable: Drawable, action: () -> Unit) {
        binding.fragmentHeaderRightButton.apply {
            setImageDrawable(drawable)
            visibility = View.VISIBLE
            setOnClickListener { action() }
        }
    }
}
