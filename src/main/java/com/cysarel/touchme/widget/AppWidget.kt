/*
 * Drives a home-screen widget that shows how long the couple has been together, taken from cached
 * user data, and opens MainActivity on tap. Placing the first instance schedules a daily midnight
 * alarm through WidgetDateChangedReceiver so the count moves on. Removing the last instance
 * cancels that alarm unless the soulmate widget is still shown. updateWidgetRemote lets other code
 * push a new date to every placed instance without waiting for the system's update cycle.
 */
package com.cysarel.touchme.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.RemoteViews
import androidx.core.content.res.ResourcesCompat
import com.cysarel.touchme.API.CacheManager
import com.cysarel.touchme.MainActivity
import com.cysarel.touchme.R
import com.cysarel.touchme.utils.DateUtils
import com.cysarel.touchme.utils.FirebaseUtils
import java.util.Calendar

/**
 * Implementation of App Widget functionality.
 */
class AppWidget : AppWidgetProvider() {

    /**
     * Rebuilds each instance from CacheManager; when the user data or its togetherFrom is null,
     * the placeholder string shows instead of a date.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {

        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.widget_our_date)
            views.setOnClickPendingIntent(R.id.appwidget_text, context.openAppIntent())
            val dateFrom = CacheManager.userDataApp?.togetherFrom
            if (dateFrom != null) {
                val formattedDate = DateUtils.getTogether(dateFrom, context, null)
                views.setTextViewText(R.id.appwidget_text, makeStringDateFromForWidget(context, formattedDate))
            } else {
                views.setTextViewText(R.id.appwidget_text, context.getString(R.string.together_from_not_set))
            }

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

    }

    override fun onEnabled(context: Context) {
        // Create an alarm to set the repeating update alarm at the next day midnight.
        val calendar = Calendar.getInstance().apply {
            // Adding a day and then zeroing the time fields gives the next local midnight: called
            // at 15:30 on the 4th, the alarm starts at 00:00:00.000 on the 5th.
            add(Calendar.DATE, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val nextUpdateMidnightMills = calendar.timeInMillis
        val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP fires even while the device sleeps; repeating alarms are inexact on newer
        // Android, so the refresh may land somewhat after midnight.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            nextUpdateMidnightMills,
            AlarmManager.INTERVAL_DAY,
            WidgetDateChangedReceiver.alarmIntent(context)
        )

        FirebaseUtils.trackNewEvent(EVENT_WIDGET_ADD, context)
    }

    /**
     * Runs when the last instance of this provider is removed.
     */
    override fun onDisabled(context: Context) {
        FirebaseUtils.trackNewEvent(EVENT_WIDGET_REMOVE, context)
        // The midnight alarm is the couple widget's too: it stops once neither widget is placed.
        WidgetDateChangedReceiver.cancelAlarmUnlessShown(context, WidgetManager.WidgetType.WIDGET_SOULMATE)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
    }

    companion object {
        private const val EVENT_WIDGET_ADD = "widget_added"
        private const val EVENT_WIDGET_REMOVE = "widget_removed"

        /**
         * Request code 0 with FLAG_UPDATE_CURRENT makes every instance and call share one
         * PendingIntent; an explicit mutability flag is required when targeting Android 12 or
         * later.
         */
        private fun Context.openAppIntent(): PendingIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        private fun makeStringDateFromForWidget(context: Context, dateFromString: String): SpannableStringBuilder {
            val spannableStringBuilder = SpannableStringBuilder()
                .append("${context.getString(R.string.we_together)} ")

            val mainAppColor = ResourcesCompat.getColor(context.resources, R.color.mainAppColor, context.theme)
            val linkSpan = ForegroundColorSpan(mainAppColor)
            val boldSpan = StyleSpan(Typeface.BOLD)
            val startPart = spannableStringBuilder.length
            // Arguments are evaluated left to right, so the start is the length before the date is
            // appended and the end is the length after, making the bold cover exactly the date:
            // with a 9-character prefix and a 7-character date, the span runs from 9 to 16.
            spannableStringBuilder.setSpan(boldSpan, spannableStringBuilder.length, spannableStringBuilder.append(dateFromString).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // startPart was captured before the append, so the colour spans the same range as the
            // bold.
            spannableStringBuilder.setSpan(linkSpan, startPart, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            return spannableStringBuilder
        }

        /**
         * Unlike onUpdate, the date comes from the argument rather than the cache; null shows the
         * placeholder.
         */
        fun Context.updateWidgetRemote(newDate: String?) {
            val appWidgetManager = AppWidgetManager.getInstance(this)
            val views = RemoteViews(packageName, R.layout.widget_our_date)
            val thisWidgetComponent = ComponentName(this, AppWidget::class.java)
            val togetherDate = if(newDate != null) {
                val formattedDate = DateUtils.getTogether(newDate, this, null)
                makeStringDateFromForWidget(this, formattedDate)
            } else { getString(R.string.together_from_not_set) }

            views.setTextViewText(R.id.appwidget_text, togetherDate)
            // The views replace the placed ones whole, so the tap that opens the app is set again.
            views.setOnClickPendingIntent(R.id.appwidget_text, openAppIntent())
            // Addressing by ComponentName applies these views to every placed instance of this
            // provider.
            appWidgetManager.updateAppWidget(thisWidgetComponent, views)
        }
    }
}
