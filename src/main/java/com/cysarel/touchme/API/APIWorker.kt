package com.cysarel.touchme.API

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.cysarel.touchme.API.models.RequestType
import com.cysarel.touchme.notifications.NotificationHelper
import com.cysarel.touchme.notifications.NotificationType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class APIWorker(val context: Context, params: WorkerParameters): CoroutineWorker(context, params) {
    private companion object {
        const val LIMIT_REQUEST = 100
    }

    override suspend fun doWork(): Result {

        // The polling runs inside the work, so WorkManager keeps it alive and cancels it with the
        // work.
        val connected = withContext(Dispatchers.IO) {
            val timeRelax = 5000L
            var cyclesAmount = 0
            var total = timeRelax
            var connection = APIManager(RequestType.User).getMe()
            // Retry with a growing delay until the server answers, at most LIMIT_REQUEST times
            while (connection == null && cyclesAmount < LIMIT_REQUEST) {
                delay(total)
                cyclesAmount += 1
                // Every fourth retry adds 15000 ms to the wait: four waits of 5000 ms, then four
                // of 20000, then 35000, and so on.
                if (cyclesAmount % 4 == 0) {
                    total += timeRelax * 3
                }
                connection = APIManager(RequestType.User).getMe()
            }
            // Posted only after getMe has returned a non-null result, not when the tries ran out.
            if (connection != null) with(NotificationHelper) { context.preConditionNotification(NotificationType.PING_SERVER_NOTIFY) }
            connection != null
        }

        return if (connected) Result.success() else Result.failure()
    }
}
