/*
 * Callback the FAQ adapter uses to pass an answer tap to its host.
 */
package com.cysarel.touchme.ui.FAQ

interface FragmentFAQInterface {
    fun deactivateUserAccountAlert()
}
