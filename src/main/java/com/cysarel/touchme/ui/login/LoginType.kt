/*
 * Frame the login screen shows: chooser, sign-in or registration.
 */
package com.cysarel.touchme.ui.login

enum class LoginType {
    CHOOSE, AUTH, REG
}
