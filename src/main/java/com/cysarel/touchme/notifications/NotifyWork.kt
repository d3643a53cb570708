/*
 * Runs as a WorkManager coroutine worker that reads a notification type from its input data, logs
 * an analytics event for it and sends control to one of three handlers on the IO dispatcher. The
 * date-event and anniversary handlers fetch the current user from the API and post a notification
 * only when that user has a lover. The anti-AFK handler reads a stored day count, posts with it,
 * then passes the count plus four to setupAFKNotification.
 */
package com.cysarel.touchme.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.cysarel.touchme.API.APIManager
import com.cysarel.touchme.API.models.RequestType
import com.cysarel.touchme.components.Helpers.appLog
import com.cysarel.touchme.utils.DateUtils
import com.cysarel.touchme.utils.FirebaseUtils
import com.cysarel.touchme.utils.dataStoreUtils.DataStoreProfile
import com.cysarel.touchme.utils.dataStoreUtils.PreferencesKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotifyWork(
    private val context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // doWork returns success only once the notification work is done; a failure in it fails
        // the work.
        withContext(Dispatchers.IO) {
            // A missing "type" gives null and falls to the else branch. An unknown name makes
            // valueOf throw, which fails the work.
            val notificationType = inputData.getString("type")?.let { NotificationType.valueOf(it) }
            // A null type is interpolated as the text "null", so the event is still logged before
            // the else branch runs.
            FirebaseUtils.trackNewEvent("NOTIFICATION_WORK_$notificationType", this@NotifyWork.context)

            when (notificationType) {
                NotificationType.DATE_EVENT_NOTIFY -> dateEventNotify()
                NotificationType.ANTI_AFK -> antiAFKNotify()
                NotificationType.ANNIVERSARY_NOTIFY -> anniversaryNotify()
                else -> appLog(this@NotifyWork, "Error on make notifications")
            }
        }

        // The else branch only logs, so a missing type also ends in success.
        return Result.success()
    }

    private suspend fun dateEventNotify() {
        val apiManager = APIManager(RequestType.User)
        val userInfoModel = apiManager.getMe()
        // The stream value is matched against date ids; when the key is absent it becomes 0, and
        // nothing is posted unless some date has id 0.
        val notificationStream = inputData.getInt("notification_stream", 0)
        if (userInfoModel?.lover != null) {
            val dateList = userInfoModel.dates
            val idList = dateList.map {
                it.id
            }

            if (idList.contains(notificationStream)) {
                // The contains check above guarantees a match, so first cannot throw here.
                val dateModel = dateList.first {
                    it.id == notificationStream
                }
                with(NotificationHelper) { this@NotifyWork.context.preConditionNotification(NotificationType.DATE_EVENT_NOTIFY, dateEventModel = dateModel) }
            }
        }
    }

    private suspend fun antiAFKNotify() {
        val userSharedLastDay = with(DataStoreProfile) { this@NotifyWork.context.dataStoreNotification }
        val lastDayOut = PreferencesKeys.lastDayOut
        val analyticDay = PreferencesKeys.getDataFromStore(userSharedLastDay, lastDayOut, 3)
        with(NotificationHelper) { this@NotifyWork.context.preConditionNotification(NotificationType.ANTI_AFK, daysTogether = analyticDay) }
        // For example, a stored count of 3 sends 3 to the notification and 7 to
        // setupAFKNotification.
        with(NotificationHelper) { context.setupAFKNotification(analyticDay.plus(4)) }
    }

    private suspend fun anniversaryNotify() {
        val apiManager = APIManager(RequestType.User)
        val userInfoModel = apiManager.getMe()
        val loverTogether = userInfoModel?.togetherFrom
        // togetherFrom is checked on its own because a user with a lover can still lack a start
        // date, and tomorrowDate needs a non-null value.
        if (userInfoModel?.lover != null && loverTogether != null) {
            val tomorrowNotify = DateUtils.tomorrowDate(loverTogether)
            val together = DateUtils.getTogether(tomorrowNotify, this.context)

            with(NotificationHelper) { this@NotifyWork.context.preConditionNotification(NotificationType.ANNIVERSARY_NOTIFY, anniversaryDate = together) }
        }
    }
}
