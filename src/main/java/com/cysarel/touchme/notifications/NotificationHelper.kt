/*
 * Schedules delayed notifications through WorkManager and posts notifications whose text depends
 * on a NotificationType. Each of the three scheduling functions works out a delay in milliseconds
 * and packs the type name into input Data. For date events it also packs the date id. It then
 * calls createWorkManager, which enqueues NotifyWork as unique work named after the type, or after
 * the type plus date id, so scheduling again replaces the pending job. preConditionNotification
 * picks a title and text from the type and its optional arguments, then createNotification posts
 * them on a single channel under a random id. The AFK scheduler also writes its day interval to
 * the notification DataStore under lastDayOut.
 */
package com.cysarel.touchme.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.cysarel.touchme.MainActivity
import com.cysarel.touchme.R
import com.cysarel.touchme.components.WordsEnding
import com.cysarel.touchme.model.UserDateModel
import com.cysarel.touchme.notifications.NotificationType.ANNIVERSARY_NOTIFY
import com.cysarel.touchme.notifications.NotificationType.ANTI_AFK
import com.cysarel.touchme.notifications.NotificationType.DATE_EVENT_NOTIFY
import com.cysarel.touchme.utils.dataStoreUtils.DataStoreProfile
import com.cysarel.touchme.utils.dataStoreUtils.PreferencesKeys
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object NotificationHelper {
    /**
     * FLAG_UPDATE_CURRENT and FLAG_IMMUTABLE are separate bits, so adding them gives the same
     * value as combining them with a bitwise or.
     */
    private const val pendingIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE
    /**
     * A text of 80 or more characters gets BigTextStyle so it can be read in full when expanded;
     * shorter text keeps the default style.
     */
    private const val NOTIFICATION_TEXT_LIMIT = 80
    private const val NOTIFICATION_CHANNEL_ID = "touchme_notifications"

    private fun Context.createNotification(
        notificationContentTitle: String, notificationContentText: String,
    ) {
        // One channel for all notifications, so users control them in one place. The builder below
        // and the channel created for API 26+ must share this id, or the notification has no
        // matching channel.

        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        else NotificationCompat.Builder(this)
        val intent = Intent(this, MainActivity::class.java)
        // Request code 0 and an identical Intent mean every notification resolves to the same
        // PendingIntent, and FLAG_UPDATE_CURRENT updates it in place rather than making a new one.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(this, 0, intent, pendingIntentFlag)
        builder.apply {
            setContentTitle(notificationContentTitle)
            setContentText(notificationContentText)
            setContentIntent(pendingIntent)
            setStyle(
                if (notificationContentText.length >= NOTIFICATION_TEXT_LIMIT)
                    NotificationCompat.BigTextStyle().bigText(notificationContentText)
                else null
            )
            setSmallIcon(R.drawable.splash_screen_logo)
            // This priority only matters below API 26; from API 26 on, the channel's importance
            // decides how the notification is shown.
            priority = NotificationCompat.PRIORITY_HIGH
            build()
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The channel is built on every call, but registering an existing id again does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    "Endless Service notifications channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).let {
                    it.description = "Endless Service channel"
                    it.enableLights(true)
                    it.lightColor = Color.RED
                    it.enableVibration(true)
                    it.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    it.vibrationPattern =
                        longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                    it
                }
            notificationManager.createNotificationChannel(channel)
        }

        // The id is random in 0..999999, so notifications normally stack; if two ids collide, the
        // newer one replaces the older.
        notificationManager.notify(randomInt(), builder.build())
    }

    fun Context.setupAFKNotification(triggerInt: Int = 3) {
        val type = ANTI_AFK
        // The DataStore instance comes from the DataStoreProfile scope and receives the lastDayOut
        // value below.
        val config = with(DataStoreProfile) { dataStoreNotification }

        // Save the trigger interval as lastDayOut
        PreferencesKeys.setDataToStore(
            config,
            PreferencesKeys.lastDayOut,
            triggerInt
        )


        // Days converted to milliseconds in Long. For example, 3 gives 259,200,000.
        val timeSet = triggerInt * 1000L * 60 * 60 * 24
        // The work name is fixed for this type, so each call replaces any pending AFK job and
        // restarts the countdown from now.
        val tagValue = "touchme_${type.name}_work"
        val requestData: Data =
            Data.Builder()
                .putString("type", type.name)
                .build()

        createWorkManager(
            context = this,
            tag = tagValue,
            requestData = requestData,
            delay = timeSet
        )
    }

    /**
     * Use for initializing notify about anniversary. Schedules it [daysToRemind] days from now at 10:00.
     * @param daysToRemind
     */
    fun Context.scheduleAnniversaryNotification(daysToRemind: Int) {
        val type = ANNIVERSARY_NOTIFY
        val initialDate = Calendar.getInstance() // Get the current date

        // Advance the date by the specified number of days
        initialDate.add(Calendar.DAY_OF_MONTH, daysToRemind)
        val targetHour = 10
        // Seconds and milliseconds are not reset, so the target keeps the current seconds within
        // 10:00.
        initialDate[Calendar.HOUR_OF_DAY] = targetHour // Target hour
        initialDate[Calendar.MINUTE] = 0   // Target minute

        // Called with 2 at 15:30, the target is 10:00 two days later, about 42.5 hours or
        // 153,000,000 ms. With 0 after 10:00, the delay is negative.
        val millisecondsToTarget = initialDate.timeInMillis - Date().time


        val tagValue = "touchme_${type.name}_work"
        val requestData: Data =
            Data.Builder()
                .putString("type", type.name)
                .build()

        createWorkManager(
            context = this,
            tag = tagValue,
            requestData = requestData,
            delay = millisecondsToTarget
        )
    }

    /**
     * Use for initializing notify about date. Takes all dates in current year, convert it to millis, set [Data] to
     * get this date-id and take notification content.
     * @param userDates dates to schedule notifications for
     */
    fun Context.scheduleDateEventNotification(userDates: ArrayList<UserDateModel>) {
        val type = DATE_EVENT_NOTIFY
        // The same clock time is joined to every date so the "yyyy-MM-dd HH:mm" pattern below can
        // parse it.
        val reminderTime = "10:00"

        val timeList = userDates.map {
            val yearNow = Calendar.getInstance().get(Calendar.YEAR)

            // Define the target date
            val targetDateString = "$yearNow${
                it.date.drop(
                    4
                )
            } $reminderTime"
            val dateFormat = SimpleDateFormat(
                "yyyy-MM-dd HH:mm",
                Locale.getDefault()
            )
            // Throws if the rebuilt string does not match the pattern, which stops the whole
            // scheduling loop.
            val targetDate = dateFormat.parse(targetDateString)!!

            // Each result is the delay from now to the target, and it is negative once that moment
            // has passed.
            targetDate.time - Date().time
        }

        // One work name per date. Under REPLACE, scheduling a date again replaces only its own
        // reminder. A date that has already passed this year is skipped; later entries are still
        // scheduled.
        timeList.forEachIndexed { index, timeItem ->
            if (timeItem > 0) {
                // map keeps the order of userDates, so index points back to the date this delay
                // came from.
                val tagValue = "touchme_${type.name}_work_${userDates[index].id}"
                val requestData: Data =
                    Data.Builder()
                        .putInt("notification_stream", userDates[index].id)
                        .putString("type", type.name)
                        .build()

                createWorkManager(
                    context = this,
                    tag = tagValue,
                    requestData = requestData,
                    delay = timeItem
                )
            }
        }
    }

    /**
     * Builds the notification title and text for the given [type] and shows the notification
     */
    fun Context.preConditionNotification(
        type: NotificationType,
        dateEventModel: UserDateModel? = null,
        daysTogether: Int? = null,
        anniversaryDate: String = "",
    ) {
        val notificationContentText = when (type) {
            ANTI_AFK -> {
                // A count of 30 gets its own text. Any other value builds a day-count phrase and
                // throws if daysTogether is null.
                if (daysTogether == 30) getString(R.string.afk_30_days)
                else {
                    getString(R.string.afk_title) + " " +
                            WordsEnding(
                                context = this,
                                wordType = WordsEnding.WordsType.DAY,
                                count = daysTogether!!
                            ).getWordEnding() +
                            " " + getString(R.string.afk_ending)
                }
            }

            DATE_EVENT_NOTIFY ->
                (getString(R.string.hello_remember_us))

            ANNIVERSARY_NOTIFY -> {
                // With the default empty anniversaryDate, the text has two spaces between the two
                // parts.
                getString(R.string.tomorrow_u_will_celebrate) + " " +
                        anniversaryDate + " " +
                        getString(R.string.congratulate_your_love)
            }
            NotificationType.PING_SERVER_NOTIFY -> {
                getString(R.string.server_is_avaible_description)
            }
        }

        val notificationContentTitle = when (type) {
            ANTI_AFK ->
                (getString(R.string.afk_notification_title))

            DATE_EVENT_NOTIFY ->
                if (dateEventModel?.description != null) {
                    dateEventModel.description!!
                        .take(12) + "... " + getString(R.string.do_u_remember_that)
                } else {
                    dateEventModel!!.title + " " + getString(R.string.time_to_remember)
                }

            ANNIVERSARY_NOTIFY -> {
                getString(R.string.we_are_together)
            }

            NotificationType.PING_SERVER_NOTIFY -> {
                getString(R.string.server_is_available)
            }
        }

        createNotification(notificationContentTitle, notificationContentText)
    }

    /**
     * Takes context get WorkManager, create request , add data and delay and them put in the queue
     * @param context
     * @param tag
     * @param requestData
     * @param delay
     */
    private fun createWorkManager(
        context: Context,
        tag: String,
        requestData: Data,
        delay: Long
    ) {
        // REPLACE cancels any pending work with the same name before enqueuing the new request, so
        // each name holds at most one scheduled notification.
        WorkManager.getInstance(context)
            .beginUniqueWork(
                tag,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(NotifyWork::class.java)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .setInputData(requestData)
                    .build()
            )
            .enqueue()
    }

    private fun randomInt(minInt: Int = 0, maxInt: Int = 999999): Int {
        // Both ends are inclusive, which gives 1,000,000 possible ids.
        return (minInt..maxInt).random()
    }
}
