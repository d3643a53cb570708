/*
 * Declares what the hosting activity exposes to its screens: a permission request, data reload, a
 * lifecycle check, the navigation view, a context and logout.
 */
package com.cysarel.touchme.components

import android.content.Context
import android.view.View

interface MainActivityInterface {
    fun getNotificationPermissionIfDisabled()
    fun reloadInternetData()
    fun isStateAtLeastThanResumed(): Boolean
    fun getFragmentNavigationView(): View
    fun getAppHolderContext(): Context
    fun userLogout()
}
