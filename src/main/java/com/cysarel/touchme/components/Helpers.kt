/*
 * Groups stateless helpers, mostly extensions on Context and CharSequence: locale language, a
 * theme-dependent logo, nickname checks, range error text and verbose logging.
 */
package com.cysarel.touchme.components

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import com.cysarel.touchme.R

object Helpers {

    /**
     * Takes the first configured locale on API 24 and later, or the legacy single locale before
     * that. It then keeps only the language part of the tag, so en-US gives en.
     */
    fun Context.getLocalization(): String {
        return (if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            resources.configuration.locales[0] else
            @Suppress("DEPRECATION")
            resources.configuration.locale).toLanguageTag().split('-')[0]
    }

    fun Context.getAppLogo(): Int {
        return if(isDarkTheme()) R.drawable.prodtest_logo_night else R.drawable.prodtest_logo
    }

    /**
     * Allows only ASCII letters and digits. Because of *, it also matches an empty sequence.
     */
    private fun CharSequence.isCorrectChars() = "^[a-zA-Z0-9]*\$".toRegex().matches(
        this
    )
    /**
     * Returns true as soon as one non-digit char is found, so empty or all-digit input gives
     * false.
     */
    private fun CharSequence.isNotOnlyDigit(): Boolean {
        for(c in this)
            if (!c.isDigit())
                return true

        return false
    }

    /**
     * Both checks must pass. Empty text fails because it has no non-digit, 12345 fails for the
     * same reason, and a1 passes.
     */
    fun CharSequence.isNicknameValidation() = this.isNotOnlyDigit() && this.isCorrectChars()

    fun Context.isDarkTheme(): Boolean {
        return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Joins three string resources with range.first and range.last, e.g. for 3..20 it gives
     * "<between> 3 <to> 20 <symbols>".
     */
    fun textRangeError(ct: Context, range: IntRange): String {
        return "${ct.getString(R.string.string_char_between)} ${range.first} " +
                "${ct.getString(R.string.string_char_between_to)} ${range.last} ${ct.getString(R.string.field_symbols)}"

    }

    /**
     * The log tag pairs the app name with the runtime simple class name of fromClass.
     */
    fun appLog(fromClass: Any, text: String) {
        Log.v("TouchMe, ${fromClass::class.java.simpleName}", text)
    }
}
