package com.cysarel.touchme.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cysarel.touchme.API.CacheManager
import com.cysarel.touchme.widget.AppWidget.Companion.updateWidgetRemote
import com.cysarel.touchme.widget.SoulmateWidget.Companion.updateWidgetRemote

/**
 * Daily alarm of the widgets: refreshes both from the cached user.
 */
class WidgetDateChangedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val user = CacheManager(context).getUserData
        context.updateWidgetRemote(user?.togetherFrom)
        context.updateWidgetRemote(user?.togetherFrom, user?.lover)
    }
}
