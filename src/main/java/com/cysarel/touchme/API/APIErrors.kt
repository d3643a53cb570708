/*
 * Turns raw server error messages into localized text for the user by matching known fragments of
 * the message. Only the first five constants are visible outside the object.
 */
package com.cysarel.touchme.API

import android.content.Context

import com.cysarel.touchme.R

object APIErrors {
    const val CONNECTION_WRONG: String = "connection wrong"
    const val NO_AUTH_TOKEN: String = "No auth token"
    const val INVALID_TOKEN: String = "invalid auth token"
    const val INVALID_LANGUAGE: String = "invalid language code"
    const val UNKNOWN_USER: String = "User with this shortname does not exist"

    private const val DUPLICATE_USER_NAME: String = "account with this nickname already registered"
    private const val INVALID_PASSWORD: String = "incorrect password"
    private const val ONLY_DIGIT_NICKNAME: String = "nickname cannot contain only digits"
    private const val WRONG_OLD_PASSWORD: String = "incorrect old password"

    /**
     * Tests the message against the fragments in this fixed order and returns the string for the
     * first one it contains, so a message holding two fragments gets the earlier one. Anything
     * else, including an empty message or one containing only CONNECTION_WRONG, NO_AUTH_TOKEN or
     * INVALID_LANGUAGE, gets wrong_params_reg.
     */
    fun String.detectAPIError(context: Context): String {
        return if (this.contains(DUPLICATE_USER_NAME)) {
            context.getString(R.string.duplicate_nickname)
        } else if (contains(INVALID_PASSWORD)) {
            context.getString(R.string.incorrect_password)
        } else if (contains(UNKNOWN_USER)) {
            context.getString(R.string.unknown_user)
        } else if (contains(ONLY_DIGIT_NICKNAME)) {
            context.getString(R.string.only_english_letters)
        } else if (contains(WRONG_OLD_PASSWORD)) {
            context.getString(R.string.incorrect_old_password)
        } else if (contains(INVALID_TOKEN)) {
            context.getString(R.string.invalid_token_error)
        } else {
            context.getString(R.string.wrong_params_reg)
        }
    }
}
