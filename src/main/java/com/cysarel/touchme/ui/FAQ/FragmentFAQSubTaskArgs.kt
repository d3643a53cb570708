/*
 * Carries the questionsRequest string argument of nav_faq_subtask to and from a Bundle under that
 * key.
 */
package com.cysarel.touchme.ui.FAQ

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of nav_faq_subtask, as the navigation safe-args plugin would generate them.
 */
data class FragmentFAQSubTaskArgs(val questionsRequest: String = "") : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("questionsRequest", questionsRequest) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentFAQSubTaskArgs {
            bundle.classLoader = FragmentFAQSubTaskArgs::class.java.classLoader
            // An absent key also throws here, because getString then returns null; the constructor
            // default applies only in code.
            return FragmentFAQSubTaskArgs(
                bundle.getString("questionsRequest")
                    ?: throw IllegalArgumentException("Argument \"questionsRequest\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
