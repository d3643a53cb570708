package com.cysarel.touchme.API

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.cysarel.touchme.API.models.RequestType
import com.cysarel.touchme.notifications.NotificationHelper
import com.cysarel.touchme.notifications.NotificationType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class APIWorker(val context: Context, params: WorkerParameters): Worker(context, params) {
    private companion object {
        const val LIMIT_REQUEST = 100
    }

    override fun doWork(): Result {

        CoroutineScope(Dispatchers.IO).launch {
            val timeRelax = 5000L
            var cyclesAmount = 0
            var total = timeRelax
            var connection = APIManager(RequestType.User).getMe()
            // Retry with a growing delay until the server answers
            while (connection == null || cyclesAmount == LIMIT_REQUEST) {
                delay(total)
                cyclesAmount += 1
                // Every fourth retry adds 15000 ms to the wait: four waits of 5000 ms, then four
                // of 20000, then 35000, and so on.
                if (cyclesAmount % 4 == 0) {
                    total += timeRelax * 3
                }
                connection = APIManager(RequestType.User).getMe()
            }
            // Posted only after getMe has returned a non-null result.
            with(NotificationHelper) { context.preConditionNotification(NotificationType.PING_SERVER_NOTIFY) }
        }

        return Result.success()
    }
}
