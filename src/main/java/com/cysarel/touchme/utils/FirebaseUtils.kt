/*
 * Thin wrappers: one logs a named analytics event with no parameters, the other records a caught
 * exception as a non-fatal Crashlytics report.
 */
package com.cysarel.touchme.utils

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

object FirebaseUtils {
    fun trackNewEvent(name: String, context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent(name, null)
    }

    fun trackingWrongParameters(exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
