/*
 * Tests the bottom sheets the app shows through MainActivity's modal queue. It checks that one
 * sheet shows at a time in queue order. It covers ServerErrorsPlug in its offline, custom-text and
 * contact modes, plus the reminder-interval sheet and the soulmate label sheet. open hands a sheet
 * to modalsViewBridge and waits until it is resumed; close dismisses it and drains the main
 * looper. Tests that need a session sign in with APIManager and set MainActivity.userToken, which
 * tearDown clears. setUp resets NetworkStatus.isNetworkPlugOpen, a static flag that would
 * otherwise carry over and stop a new offline plug from opening.
 */
package com.cysarel.touchme.sheets

import android.app.Notification
import android.app.NotificationManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.cysarel.touchme.API.APIManager
import com.cysarel.touchme.API.CacheManager
import com.cysarel.touchme.API.NetworkStatus
import com.cysarel.touchme.API.models.APIEndpoints
import com.cysarel.touchme.API.models.RequestType
import com.cysarel.touchme.API.requestData.RequestDataType
import com.cysarel.touchme.MainActivity
import com.cysarel.touchme.R
import com.cysarel.touchme.TestApp
import com.cysarel.touchme.customUI.SoulmateLabel
import com.cysarel.touchme.modalsView.BottomSheetQueue
import com.cysarel.touchme.modalsView.modals.NotificationModalSheet
import com.cysarel.touchme.modalsView.modals.SoulmateLabelModalView
import com.cysarel.touchme.modalsView.modals.serverPlug.CustomTextPlugModel
import com.cysarel.touchme.modalsView.modals.serverPlug.ServerErrorsPlug
import com.cysarel.touchme.utils.dataStoreUtils.DataStoreProfile.dataStoreNotification
import com.cysarel.touchme.utils.dataStoreUtils.DataStoreProfile.dataStoreUser
import com.cysarel.touchme.utils.dataStoreUtils.PreferencesKeys
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BottomSheetsTest {
    private val ctx get() = TestApp.context

    @Before fun setUp() { TestApp.start(); NetworkStatus.isNetworkPlugOpen = false }
    @After fun tearDown() { MainActivity.userToken = "" }

    /** opened the way the app opens sheets: through the host's modal queue */
    private fun open(sheet: BottomSheetDialogFragment, tag: String): View {
        // The sheet is queued and shown only when earlier queued sheets have closed.
        MainActivity.modalsViewBridge.onCreate(BottomSheetQueue(sheet, tag))
        TestApp.waitUntil { sheet.isResumed }
        return sheet.requireView()
    }

    private fun close(sheet: BottomSheetDialogFragment) {
        sheet.dismiss()
        TestApp.waitUntil { !sheet.isAdded }
        // Runs the main-thread work left by the dismissal, such as showing the next queued sheet
        // or saving what the sheet holds.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun signIn(nick: String, password: String): String = runBlocking {
        val r = APIManager(RequestType.User).sendAuthorizedRequest(
            RequestDataType(APIEndpoints.LoginUser), JSONObject().put("nickname", nick).put("password", password))!!
        JsonParser.parseString(r.responseBody).asJsonObject["token"].asString
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test fun queueShowsOneSheetAtATimeInTheOrderQueued() {
        val fm = TestApp.launch().supportFragmentManager
        val sheets = listOf(NotificationModalSheet.newInstance(), SoulmateLabelModalView.newInstance(), ServerErrorsPlug.newInstance {})
        val tags = listOf(NotificationModalSheet.TAG, SoulmateLabelModalView.TAG, ServerErrorsPlug.TAG)
        // All three are queued before any shows.
        sheets.indices.forEach { MainActivity.modalsViewBridge.onCreate(BottomSheetQueue(sheets[it], tags[it])) }
        for (i in sheets.indices) {
            TestApp.waitUntil { sheets[i].isResumed }
            // At each step exactly one bottom sheet is present, and its tag is the expected one.
            assertEquals(listOf(tags[i]), fm.fragments.filterIsInstance<BottomSheetDialogFragment>().map { it.tag })
            close(sheets[i])
        }
        assertTrue(fm.fragments.none { it is BottomSheetDialogFragment })
    }

    @Test fun offlinePlugFromNetworkStatusClosesOnRefreshOnlyWithNetworkAndRunsCallback() {
        val activity = TestApp.launch()
        TestApp.setOnline(false)
        var back = 0
        // The callback only counts its runs, so the test can tell when the plug has handed control
        // back.
        val params = NetworkStatus.NetworkPlugParams(activity.supportFragmentManager) { back++ }
        assertFalse(NetworkStatus.checkNetworkAvailable(activity, true, params))
        // The flag is already set, so the second call opens no second plug and still answers
        // false.
        assertFalse(NetworkStatus.checkNetworkAvailable(activity, true, params)) // open already: no second plug
        TestApp.waitUntil { activity.supportFragmentManager.findFragmentByTag(ServerErrorsPlug.TAG)?.isResumed == true }
        val plug = activity.supportFragmentManager.findFragmentByTag(ServerErrorsPlug.TAG) as ServerErrorsPlug
        val v = plug.requireView()
        assertEquals(ctx.getString(R.string.no_internet_connection), v.text(R.id.serverErrorPlugTitle))
        assertEquals(ctx.getString(R.string.no_internet_description), v.text(R.id.serverErrorPlugDescription))

        v.findViewById<View>(R.id.server_error_refresh).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Refreshing while offline keeps the plug open, the flag set and the callback unrun.
        assertTrue(plug.isResumed && NetworkStatus.isNetworkPlugOpen && back == 0)

        TestApp.setOnline(true)
        v.findViewById<View>(R.id.server_error_refresh).performClick()
        TestApp.waitUntil { !plug.isAdded }
        shadowOf(Looper.getMainLooper()).idle()
        // Back online, a refresh closes the plug, runs the callback exactly once and clears the
        // flag.
        assertEquals(1, back)
        assertFalse(NetworkStatus.isNetworkPlugOpen)
        assertTrue(activity.supportFragmentManager.fragments.none { it is ServerErrorsPlug })
    }

    @Test fun plugShowsCustomTextsOnlyWithNetworkAndAdsOpenThePlacement() {
        TestApp.launch()
        val plug = ServerErrorsPlug.newInstance(CustomTextPlugModel("Custom title", "Custom text", false)) {}
        val v = open(plug, ServerErrorsPlug.TAG)
        assertEquals("Custom title", v.text(R.id.serverErrorPlugTitle))
        assertEquals("Custom text", v.text(R.id.serverErrorPlugDescription))
        // With network the custom texts show and the refresh button is hidden.
        assertEquals(View.GONE, v.findViewById<View>(R.id.server_error_refresh).visibility)

        v.findViewById<View>(R.id.server_error_view_ads).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val ad = ShadowDialog.getLatestDialog()
        // The ads button opens a dialog whose texts include the placement name.
        assertTrue(ad.isShowing && TestApp.texts(ad.window!!.decorView).contains("ON_DISCONNECT_PLUG"))
        ad.dismiss()
        close(plug)

        TestApp.setOnline(false)
        val offline = open(ServerErrorsPlug.newInstance(CustomTextPlugModel("Custom title", "Custom text", true)) {}, ServerErrorsPlug.TAG)
        // Offline, the standard no-internet texts replace the custom ones.
        assertEquals(ctx.getString(R.string.no_internet_connection), offline.text(R.id.serverErrorPlugTitle))
        assertEquals(ctx.getString(R.string.no_internet_description), offline.text(R.id.serverErrorPlugDescription))
    }

    @Test fun contactStartsPingWorkerThatNotifiesOnceUserMeAnswers() {
        PreferencesKeys.setDataToStore(ctx.dataStoreUser, PreferencesKeys.access_token, "") // signed out at start
        TestApp.launch()
        val plug = ServerErrorsPlug.newInstance {}
        val v = open(plug, ServerErrorsPlug.TAG)
        v.findViewById<View>(R.id.server_error_contact).performClick()
        // Contact switches the plug to the text promising a notification when the server answers.
        TestApp.waitUntil { TestApp.texts(plug.dialog!!.window!!.decorView).contains(ctx.getString(R.string.notify_when_server_ok_description)) }
        // with no token user/me can't answer: the work keeps polling, running, and posts nothing yet
        val state = { WorkManager.getInstance(ctx).getWorkInfosForUniqueWork("ServerPlug").get().single().state }
        TestApp.waitUntil { state() == WorkInfo.State.RUNNING }
        val nm = shadowOf(ctx.getSystemService(NotificationManager::class.java))
        // A full second without a token must leave the work running with no notification.
        Thread.sleep(1000)
        assertEquals(WorkInfo.State.RUNNING, state())
        assertTrue(nm.allNotifications.isEmpty())

        MainActivity.userToken = signIn("alice", "password1")
        // Signing in lets user/me answer; the polling work then succeeds within 15 s and posts
        // exactly one notification.
        TestApp.waitUntil(15_000) { state() == WorkInfo.State.SUCCEEDED }
        val n = nm.allNotifications.single()
        assertEquals(ctx.getString(R.string.server_is_available), n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(ctx.getString(R.string.server_is_avaible_description), n.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test fun reminderSheetOutlinesStoredIntervalAndStoresTheTappedOne() {
        val store = ctx.dataStoreNotification
        runBlocking { store.edit { it.remove(PreferencesKeys.notificationDelay) } }
        TestApp.launch()
        val ids = listOf(R.id.notificationEveryRevoke, R.id.notificationEveryMonth, R.id.notificationEvery3Months,
            R.id.notificationEvery6Months, R.id.notificationEvery12Months)
        fun View.strokes() = ids.map { findViewById<MaterialButton>(it).strokeWidth }

        val sheet = NotificationModalSheet.newInstance()
        val v = open(sheet, NotificationModalSheet.TAG)
        // A stroke width of 4 marks the selected button; with nothing stored, the fourth button (6
        // months) is selected.
        TestApp.waitUntil { v.strokes() == listOf(0, 0, 0, 4, 0) } // nothing stored: 6 months
        v.findViewById<View>(R.id.notificationEvery3Months).performClick()
        assertEquals(listOf(0, 0, 4, 0, 0), v.strokes())
        // The tap both moves the outline and stores 3 as notificationDelay.
        assertEquals(3, runBlocking { PreferencesKeys.getDataFromStore(store, PreferencesKeys.notificationDelay, -1) })
        close(sheet)

        val again = open(NotificationModalSheet.newInstance(), NotificationModalSheet.TAG)
        // A new sheet reads the stored value back.
        TestApp.waitUntil { again.strokes() == listOf(0, 0, 4, 0, 0) }
    }

    @Test fun soulmateSheetPreviewsCachedUserAndStoresLabelInRangeOnClose() {
        val activity = TestApp.launch()
        // The caches are cleared so the wait below can only pass after a fresh reload.
        CacheManager.userDataApp = null
        CacheManager.serverAvatars = null
        MainActivity.userToken = signIn("alice", "password1")
        MainActivity.mainModulesBridge.reloadInternetData()
        TestApp.waitUntil { CacheManager.userDataApp?.nickname == "alice" && CacheManager.serverAvatars != null }

        val sheet = SoulmateLabelModalView.newInstance()
        val v = open(sheet, SoulmateLabelModalView.TAG)
        assertEquals("Alice Smith", v.text(R.id.main_user_name))
        val status = v.findViewById<TextView>(R.id.main_user_status)
        assertEquals(ctx.getString(R.string.relationships_confirmed), status.text.toString())
        assertEquals(ctx.getColor(R.color.positiveGreenColor), status.currentTextColor)
        assertEquals("Happy", v.text(R.id.main_user_status_text))
        assertEquals("\uD83D\uDE00", v.text(R.id.useravatar_text)) // alice's emoji avatar 1 from services/getAvatars
        assertEquals(Color.parseColor("#FFC107"), (v.findViewById<View>(R.id.useravatar_background).background as ColorDrawable).color)

        v.findViewById<TextView>(R.id.soulmateLabelInput).text = "Sunshine"
        // The preview follows the input as it is typed.
        assertEquals("Sunshine", v.text(R.id.soulmateLabelText))
        close(sheet)
        // A new SoulmateLabel view shows the label stored when the sheet closed.
        assertEquals(listOf("Sunshine"), TestApp.texts(SoulmateLabel(activity)))

        val tooLong = SoulmateLabelModalView.newInstance()
        val v2 = open(tooLong, SoulmateLabelModalView.TAG)
        assertEquals("Sunshine", v2.text(R.id.soulmateLabelText))
        // 21 characters are shown in the preview, but closing the sheet keeps "Sunshine", so 21 is
        // above the stored range.
        v2.findViewById<TextView>(R.id.soulmateLabelInput).text = "x".repeat(21)
        assertEquals("x".repeat(21), v2.text(R.id.soulmateLabelText))
        close(tooLong)
        assertEquals(listOf("Sunshine"), TestApp.texts(SoulmateLabel(activity)))
    }
}
