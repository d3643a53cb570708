package com.cysarel.touchme.ui.login

/**
 * Host of the sign-in frames: switches between them and takes over once the user is signed in.
 */
interface LoginInterface {
    fun changeLoginType(type: LoginType)
    fun onUserAuthorized()
}
