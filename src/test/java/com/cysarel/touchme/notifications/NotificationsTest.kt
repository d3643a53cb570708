/*
 * Tests the app's WorkManager reminders and its push-token upload under Robolectric. The helpers
 * sign in through APIManager and read a unique work's enqueued WorkSpec from WorkManager's
 * database. They then force that work to run with startWork and read back the single notification
 * it posted. Each reminder test schedules through NotificationHelper and checks the stored
 * initialDelay and input data (type, notification_stream). It then runs the work and compares the
 * notification's title and text. WordsEnding's plural forms are checked per locale, and the token
 * upload is checked by counting APIManager log lines.
 */
package com.cysarel.touchme.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.res.Configuration
import androidx.work.*
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import com.cysarel.touchme.*
import com.cysarel.touchme.API.*
import com.cysarel.touchme.API.models.*
import com.cysarel.touchme.API.requestData.*
import com.cysarel.touchme.components.WordsEnding
import com.cysarel.touchme.model.UserDateModel
import com.cysarel.touchme.model.UserInfoModel
import com.cysarel.touchme.utils.dataStoreUtils.DataStoreProfile.dataStoreNotification
import com.cysarel.touchme.utils.dataStoreUtils.PreferencesKeys
import com.google.gson.*
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.*
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CompletableFuture

/**
 * Milliseconds in one day: 24 × 60 × 60 × 1000.
 */
private const val DAY = 86_400_000L

/** user/login or user/register at the stand-in as the login frames do: token in MainActivity, user cached */
private fun auth(endpoint: APIEndpoints, vararg fields: String): UserInfoModel = runBlocking {
    // fields holds flat key/value pairs; chunked(2) pairs them, e.g.
    // "nickname","alice","password","password1" becomes {nickname: alice, password: password1}. An
    // even count is required, because a last chunk of one cannot be destructured into (k, v).
    val body = JSONObject().apply { fields.toList().chunked(2).forEach { (k, v) -> put(k, v) } }
    val json = JsonParser.parseString(APIManager(RequestType.User).sendAuthorizedRequest(RequestDataType(endpoint), body)!!.responseBody).asJsonObject
    // Setting MainActivity.userToken lets later authorized requests and workers act as this user;
    // the "data" object is cached as a UserInfoModel.
    MainActivity.userToken = json["token"].asString
    Gson().fromJson(json["data"], UserInfoModel::class.java).also { CacheManager(TestApp.context).saveUserCache(it) }
}

/**
 * Counts log lines under the APIManager tag containing part, which the tests use as a count of
 * requests sent.
 */
private fun apiLog(part: String) = ShadowLog.getLogsForTag("TouchMe, APIManager").count { part in it.msg }

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val ctx get() = TestApp.context
    private val wm get() = WorkManagerImpl.getInstance(ctx)
    // work runs with the context WorkManager started with (the first test's application in this JVM)
    private val nm get() = wm.applicationContext.getSystemService(NotificationManager::class.java)

    @Before fun setUp() = TestApp.start()

    /** the enqueued request as stored (off the main thread, as WorkManager's database wants) */
    private fun spec(name: String): WorkSpec = CompletableFuture.supplyAsync { wm.workDatabase.workSpecDao().getWorkSpec(
        WorkManager.getInstance(ctx).getWorkInfosForUniqueWork(name).get().single { it.state == WorkInfo.State.ENQUEUED }.id.toString()) }.get()

    /** runs the enqueued work now: title and text it had posted by the time the work finished; null if none */
    private fun runWork(name: String): Pair<String, String>? {
        // Clears earlier notifications so that singleOrNull below sees only what this run posts.
        nm.cancelAll()
        val id = spec(name).id
        // Runs the work now, ignoring its initialDelay.
        wm.startWork(id)
        // gone (replaced by the work it scheduled) counts as finished
        TestApp.waitUntil { WorkManager.getInstance(ctx).getWorkInfoById(UUID.fromString(id)).get()?.state?.isFinished ?: true }
        // Returns null when nothing was posted, and also when more than one notification exists.
        val n = shadowOf(nm).allNotifications.singleOrNull() ?: return null
        // The posted notification's channel must exist.
        assertNotNull(nm.getNotificationChannel(n.channelId))
        return n.extras.getCharSequence(Notification.EXTRA_TITLE).toString() to n.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
    }

    @Test fun dateEventWorkRemindsOfADateTheUserStillHas() {
        auth(APIEndpoints.LoginUser, "nickname", "alice", "password", "password1")
        val day = LocalDate.now().withMonth(12).withDayOfMonth(31)
        val at10 = day.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Skips the test when 10:00 on the last day of the year is less than a minute away, since
        // the delay would then be near zero or negative.
        Assume.assumeTrue(at10 > System.currentTimeMillis() + 60_000)
        val dates = APIManager(RequestType.Dates)
        val added = runBlocking { dates.sendAuthorizedRequest(RequestDataType(APIEndpoints.NewEvent),
            JSONObject().put("date", "$day").put("title", "Kiss").put("description", "Our first kiss on the bridge")) }!!
            .responseBody.let { JSONObject(it).getInt("id") }
        // The unique work name ends with the date's id, so each date has its own work.
        val w = "touchme_DATE_EVENT_NOTIFY_work_$added"
        val mine = runBlocking { APIManager(RequestType.User).getMe() }!!.dates
        // each date ahead this year gets its own reminder, also after one that has passed
        with(NotificationHelper) { ctx.scheduleDateEventNotification(arrayListOf(UserDateModel(900, "2020-01-01", "Gone", null),
            UserDateModel(901, "$day", "Eve", null), UserDateModel(902, "$day", "Party", null))) }
        // notification_stream carries the date id: 901 and 902 here.
        assertEquals(listOf(901, 902), listOf(901, 902).map { spec("touchme_DATE_EVENT_NOTIFY_work_$it").input.getInt("notification_stream", 0) })
        try {
            // the date added this year is enqueued from user/me's dates
            with(NotificationHelper) { ctx.scheduleDateEventNotification(mine) }
            val s = spec(w)
            assertEquals(added, s.input.getInt("notification_stream", 0))
            assertEquals("DATE_EVENT_NOTIFY", s.input.getString("type"))
            // The delay must be within 5 s of the milliseconds left until 10:00 on that day.
            assertTrue(Math.abs(at10 - System.currentTimeMillis() - s.initialDelay) < 5_000)
            // The title takes the description's first 12 characters, "Our first ki", and adds the
            // fixed suffix.
            assertEquals("Our first ki... Do you remember that?" to "Hello! Do you remember this day?", runWork(w))
        } finally {
            // The finally block deletes the added date whatever the assertions did.
            runBlocking { dates.sendAuthorizedRequest(RequestDataType(APIEndpoints.DeleteEvent, RequestMethodType.DELETE, additionalPath = "/$added")) }
        }
        // mine still lists the deleted date, so its work is enqueued again; the test expects the
        // run to post nothing, because the server no longer has that date.
        with(NotificationHelper) { ctx.scheduleDateEventNotification(mine) }
        assertNull(runWork(w))
    }

    @Test fun antiAfkWorkPostsTheDaysAndComesBackFourDaysLater() {
        val w = "touchme_ANTI_AFK_work"
        with(NotificationHelper) { ctx.setupAFKNotification(23) }
        // setupAFKNotification(23) delays the first run by exactly 23 days.
        assertEquals(23 * DAY, spec(w).initialDelay)
        assertEquals("We miss you" to "You haven't visited for 23 days - your soulmate misses you!", runWork(w))
        // all notifications go to one channel
        with(NotificationHelper) { repeat(2) { wm.applicationContext.preConditionNotification(NotificationType.PING_SERVER_NOTIFY) } }
        // The AFK notification and the two ping notifications share one channel id.
        assertEquals(1, shadowOf(nm).allNotifications.map { it.channelId }.distinct().size)
        // runCatching covers the moment when the finished work is being replaced and spec finds no
        // single ENQUEUED entry; the next run comes 4 days later, 23 + 4 = 27.
        TestApp.waitUntil { runCatching { spec(w).initialDelay == 27 * DAY }.getOrDefault(false) }
        assertEquals("ANTI_AFK", spec(w).input.getString("type"))
        // The new day count, 27, is also stored as lastDayOut.
        assertEquals(27, runBlocking { PreferencesKeys.getDataFromStore(ctx.dataStoreNotification, PreferencesKeys.lastDayOut, 0) })
    }

    @Test fun anniversaryWorkTellsTomorrowsDuration() {
        auth(APIEndpoints.LoginUser, "nickname", "alice", "password", "password1")
        with(NotificationHelper) { ctx.scheduleAnniversaryNotification(2) }
        val s = spec("touchme_ANNIVERSARY_NOTIFY_work")
        // The delay points at 10:00 two days ahead.
        val at10 = LocalDate.now().plusDays(2).atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertTrue(s.initialDelay - (at10 - System.currentTimeMillis()) in 0..61_000) // now's seconds are kept
        assertEquals("ANNIVERSARY_NOTIFY", s.input.getString("type"))
        // The period runs from the start date in the code to tomorrow.
        val p = Period.between(LocalDate.parse("2021-03-14"), LocalDate.now().plusDays(1))
        // Zero parts are dropped and counts above 1 get an "s", e.g. 3 years, 0 months, 5 days
        // gives "3 years 5 days".
        val d = listOf(p.years to "year", p.months to "month", p.days to "day").filter { it.first > 0 }
            .joinToString(" ") { "${it.first} ${it.second}" + if (it.first > 1) "s" else "" }
        assertEquals("We are together!" to "Tomorrow you will celebrate $d together. Do not forget to congratulate your love!",
            runWork("touchme_ANNIVERSARY_NOTIFY_work"))
    }

    @Test fun wordsEndingPluralRules() {
        ("en D 1 day; en D 2 days; de M 2 months; ru Y 1 год; ru Y 3 года; ru Y 5 лет; ru Y 12 лет; ru Y 21 год; ru D 112 дней; " +
            "uk Y 1 рік; uk Y 4 роки; uk M 11 місяців; pl Y 2 lata; pl Y 5 lat; pl D 1 dzień; pl D 2 dni")
            .split("; ").map { it.split(" ") }.forEach { (lang, type, n, word) ->
                val local = ctx.createConfigurationContext(Configuration(ctx.resources.configuration).apply { setLocale(Locale(lang)) })
                // The type letter picks the first WordsType whose name starts with it; e.g. "ru Y
                // 21 год" expects "21 год", and "год" without the count.
                val words = WordsEnding(local, WordsEnding.WordsType.values().first { it.name.startsWith(type) }, n.toInt())
                assertEquals("$n $word", words.getWordEnding())
                assertEquals(word, words.getWordEnding(withCount = false))
            }
    }

    @Test fun pushTokenIsSentToTheServiceOnceThenStored() {
        // Registers a new user each run, so the stored token and the request log start clean for
        // this nickname.
        val nick = "push${System.nanoTime() % 1_000_000_000}"
        auth(APIEndpoints.Registration, "fullName", "Push Test", "nickname", nick, "password", "secret1")
        val token = "tok-$nick"
        // The request path expected in the API log for this token and nickname.
        val sent = "/touchme_app/saveToken?notify_id=$token&nickname=$nick"
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onNewToken(token)
        // The stored lastSavedNotifyToken becomes the token once the upload has finished.
        TestApp.waitUntil { runBlocking { PreferencesKeys.getDataFromStore(ctx.dataStoreNotification, PreferencesKeys.lastSavedNotifyToken, "") } == token }
        assertEquals(1, apiLog(sent))
        runBlocking { service.tokenPreparation(token, ctx) } // the same token again
        // The count stays 1, because the token already stored is not sent again.
        assertEquals(1, apiLog(sent))
    }
}
