package com.cysarel.touchme.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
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

    companion object {
        /**
         * Both widgets set the same midnight alarm in onEnabled: a removed last widget stops it only
         * when the [other] widget is not placed either.
         */
        fun cancelAlarmUnlessShown(context: Context, other: WidgetManager.WidgetType) {
            if (WidgetManager(context).checkWidgetShows(other)) return
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(alarmIntent(context))
        }

        /** The broadcast the midnight alarm sends; the same one sets and cancels it. */
        fun alarmIntent(context: Context): PendingIntent = PendingIntent.getBroadcast(
            context, 0, Intent(context, WidgetDateChangedReceiver::class.java),
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
