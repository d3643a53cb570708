/*
 * Carries the required dateEventId argument of nav_date_event to and from a Bundle under that key.
 */
package com.cysarel.touchme.ui.dateEvents

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of nav_date_event, as the navigation safe-args plugin would generate them.
 */
data class FragmentDateEventArgs(val dateEventId: Int) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putInt("dateEventId", dateEventId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentDateEventArgs {
            bundle.classLoader = FragmentDateEventArgs::class.java.classLoader
            // getInt gives 0 for an absent key, so presence is checked first to tell a missing
            // argument from id 0.
            if (!bundle.containsKey("dateEventId")) {
                throw IllegalArgumentException("Required argument \"dateEventId\" is missing and does not have an android:defaultValue")
            }
            return FragmentDateEventArgs(bundle.getInt("dateEventId"))
        }
    }
}
