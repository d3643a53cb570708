/*
 * Drives the date screens of MainActivity end to end against the API server that the tests share.
 * Each test signs up a fresh user through the API and navigates from the login destination to the
 * date detail or add screen. It types and clicks as a user would, then compares the in-memory
 * cache, the view model's user and the server's user/me reply. closed() means navigation is back
 * at nav_login, the destination open() started from. The Material date picker is driven through
 * its own text-input mode or, for a day it refuses, straight through its OK listeners.
 */
package com.cysarel.touchme.dates

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.cysarel.touchme.API.APIManager
import com.cysarel.touchme.API.CacheManager
import com.cysarel.touchme.API.models.APIEndpoints
import com.cysarel.touchme.API.models.RequestType
import com.cysarel.touchme.API.requestData.RequestDataType
import com.cysarel.touchme.API.requestData.RequestMethodType
import com.cysarel.touchme.MainActivity
import com.cysarel.touchme.R
import com.cysarel.touchme.TestApp
import com.cysarel.touchme.model.UserInfoModel
import com.cysarel.touchme.ui.main.FragmentMainViewModel
import com.cysarel.touchme.utils.DateUtils
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import com.google.android.material.R as mR

@RunWith(RobolectricTestRunner::class)
class DateEventsTest {
    private lateinit var a: MainActivity
    /**
     * A getter, so it always reads the controller of the activity set in setUp.
     */
    private val nav get() = (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Before fun setUp() { TestApp.start(); a = TestApp.launch() }

    @Test fun dateScreenShowsTheDateAndSendsOnlyChangedKeysOnBack() {
        // The first date from user/me is kept so the edit request below can address it by id.
        val d = signUp("2020-05-17" to "Walk").dates[0]
        open(R.id.nav_date_event, bundleOf("dateEventId" to 0))
        assertEquals("Walk", text(R.id.dateEventTitle))
        assertEquals("About Walk", text(R.id.dateEventDescription))
        // The elapsed part depends on today, so the regex leaves the year count and the rest open.
        assertTrue(text(R.id.dateEventDate).matches(Regex("May 17, 2020 — +\\d+ years .*ago")))
        // another device changes the description: sending the unchanged one would overwrite it
        api(APIEndpoints.EditEvent, JSONObject().put("description", "Set elsewhere"), "/${d.id}")
        type(R.id.dateEventTitle, "Long walk")
        click(R.id.fragment_header_left_button)
        TestApp.waitUntil { closed() }
        assertEquals("Long walk", CacheManager.userDataApp!!.dates[0].title)
        assertEquals("Long walk", viewModel().dates[0].title)
        // The server keeping the description set elsewhere shows that only the changed title was
        // sent.
        assertEquals("Long walk" to "Set elsewhere", server().dates[0].let { it.title to it.description })
    }

    @Test fun leavingTheDateScreenWithUnsentChangesSavesThem() {
        signUp("2021-01-10" to "Ski")
        open(R.id.nav_date_event, bundleOf("dateEventId" to 0))
        type(R.id.dateEventDescription, "Alps")
        // Leaving through system back instead of the header button must still send the unsent
        // description.
        a.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { closed() }
        // A second wait, because the save request may finish only after the screen has already
        // closed.
        TestApp.waitUntil { server().dates[0].description == "Alps" }
    }

    @Test fun trashAsksThenDeletesTheDate() {
        signUp("2020-05-17" to "Walk", "2021-01-10" to "Ski")
        // The screen takes an index into the cached list, so Ski's position is looked up instead
        // of assumed.
        open(R.id.nav_date_event, bundleOf("dateEventId" to CacheManager.userDataApp!!.dates.indexOfFirst { it.title == "Ski" }))
        type(R.id.dateEventTitle, "Skiing") // an edit left unsent is not sent for the deleted date
        // Counts logged requests to dates/edit under the APIManager tag, so an edit sent after the
        // delete would show up as a higher count.
        val edits = { ShadowLog.getLogsForTag("TouchMe, APIManager").count { "dates/edit" in it.msg } }
        val editsBefore = edits()
        click(R.id.fragment_header_right_button)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // While the dialog is open, nothing has been deleted yet.
        assertTrue(dialog.isShowing && CacheManager.userDataApp!!.dates.size == 2)
        // The negative button is the one that confirms the delete here.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestApp.waitUntil { closed() }
        assertEquals(listOf("Walk"), CacheManager.userDataApp!!.dates.map { it.title })
        assertEquals(listOf("Walk"), server().dates.map { it.title })
        // Gives a late edit request time to run and be logged before the final count.
        Thread.sleep(500)
        TestApp.waitUntil { true }
        assertEquals(editsBefore, edits())
    }

    @Test fun addAcceptsTheFirstAllowedDayWestOfUtc() {
        val zone = TimeZone.getDefault()
        // In a zone behind UTC, UTC midnight of 1930-01-01 is still 1929-12-31 locally. A
        // conversion in the local zone would therefore fall below the earliest allowed day.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            signUp()
            open(R.id.nav_date_event_add)
            type(R.id.dateEventAddName, "Grandparents")
            typeDate(LocalDate.of(1930, 1, 1))
            click(R.id.dateEventAddSave)
            TestApp.waitUntil { closed() }
            assertEquals(listOf("1930-01-01"), server().dates.map { it.date })
        } finally {
            // Restores the zone even on failure, so later tests in the same JVM do not run in New
            // York time.
            TimeZone.setDefault(zone)
        }
    }

    @Test fun addSendsTheDateAndPutsItIntoTheCacheInOrder() {
        val today = LocalDate.now()
        // Both dates are set in 2020, so only month and day count. For example, if today is June
        // 10, Later (June 9) next comes a year away, while Sooner (June 11) comes tomorrow, so
        // Sooner must be first.
        signUp(today.minusDays(1).withYear(2020).toString() to "Later")
        open(R.id.nav_date_event_add)
        type(R.id.dateEventAddName, "Sooner")
        type(R.id.dateEventAddDescription, "Picnic")
        typeDate(today.plusDays(1).withYear(2020))
        click(R.id.dateEventAddSave)
        TestApp.waitUntil { closed() }
        val cached = CacheManager.userDataApp!!.dates
        assertEquals(listOf("Sooner", "Later"), cached.map { it.title })
        // The view model must hold the same list as the cache.
        assertEquals(cached, viewModel().dates)
        // The cached entry must equal the server's record, id included.
        assertEquals(server().dates.first { it.title == "Sooner" }, cached[0])
    }

    @Test fun addRejectsBadNameDescriptionAndDate() {
        signUp()
        open(R.id.nav_date_event_add)
        // The three input layouts whose error texts the checks read.
        val (name, description, date) = listOf(R.id.dateEventAddNameLayout, R.id.dateEventAddDescriptionLayout, R.id.filledInputDatePicker).map { a.findViewById<TextInputLayout>(it) }
        click(R.id.dateEventAddSave)
        // An empty name fails first, and the later fields are not reported yet.
        assertEquals("From 1 to 40 characters", name.error)
        type(R.id.dateEventAddName, "Trip")
        // Emptying the input filters removes any length cap on the field, so 201 characters reach
        // validation, one above the limit.
        a.findViewById<EditText>(R.id.dateEventAddDescription).apply { filters = arrayOf(); setText("x".repeat(201)) }
        click(R.id.dateEventAddSave)
        assertNull(name.error)
        assertEquals("From 1 to 200 characters", description.error)
        // An empty description passes, so the next error comes from the missing date.
        type(R.id.dateEventAddDescription, "")
        click(R.id.dateEventAddSave)
        assertEquals("This field cannot be empty", date.error)
        typeDate(LocalDate.of(1929, 12, 31))
        click(R.id.dateEventAddSave)
        // A day before the limit is rejected, and the field is reset to the earliest allowed day.
        assertEquals("Choose a later date or 1930-01-01" to "1930-01-01", date.error to text(R.id.fieldInputDatePicker))
        // The picker will not offer a future day, so it is delivered through the OK listeners.
        confirmDate(DateUtils.stringDateToUnix(LocalDate.now().plusDays(2).toString()))
        click(R.id.dateEventAddSave)
        assertEquals("The date cannot be in the future", date.error)
        // After every rejection the screen stays open and nothing has reached the server.
        assertEquals(R.id.nav_date_event_add, nav.currentDestination?.id)
        assertTrue(server().dates.isEmpty())
    }

    @Test fun failedRequestsShowTheRetrySnackbar() {
        val d = signUp("2020-05-17" to "Walk").dates[0]
        open(R.id.nav_date_event_add)
        type(R.id.dateEventAddName, "Trip")
        typeDate(LocalDate.of(2021, 6, 1))
        val token = MainActivity.userToken
        // A wrong token makes the add request fail, which brings up the Retry snackbar. The real
        // token is put back before Retry, so the retried request succeeds.
        MainActivity.userToken = "expired"
        click(R.id.dateEventAddSave)
        TestApp.waitUntil { shown("Retry") }
        assertEquals(R.id.nav_date_event_add, nav.currentDestination?.id)
        MainActivity.userToken = token
        a.findViewById<View>(mR.id.snackbar_action).performClick()
        TestApp.waitUntil { closed() }
        // Compared as a set, since the server's order is not under test here.
        assertEquals(setOf("Walk", "Trip"), server().dates.map { it.title }.toSet())
        // the date is gone on the server: the edit fails and the screen stays
        api(APIEndpoints.DeleteEvent, null, "/${d.id}", RequestMethodType.DELETE)
        // The cache still lists the deleted date, so its index is found by id.
        open(R.id.nav_date_event, bundleOf("dateEventId" to CacheManager.userDataApp!!.dates.indexOfFirst { it.id == d.id }))
        type(R.id.dateEventTitle, "Gone")
        click(R.id.fragment_header_left_button)
        TestApp.waitUntil { shown("Something went wrong. Please try again.") }
        // After the failed edit the date screen stays open.
        assertEquals(R.id.nav_date_event, nav.currentDestination?.id)
    }

    private fun type(id: Int, text: String) = a.findViewById<EditText>(id).setText(text)
    private fun click(id: Int) = a.findViewById<View>(id).performClick()
    private fun text(id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun viewModel() = ViewModelProvider(a)[FragmentMainViewModel::class.java].getUserData.value!!
    private fun shown(text: String) = text in TestApp.texts(a.window.decorView)
    private fun closed() = nav.currentDestination?.id == R.id.nav_login
    private fun open(dest: Int, args: Bundle? = null) { nav.navigate(dest, args); TestApp.waitUntil { a.findViewById<View>(R.id.fragment_header_title) != null } }
    /**
     * Fetches user/me again on every call; !! fails the test when no reply comes.
     */
    private fun server() = runBlocking { APIManager(RequestType.User).getMe() }!!
    private fun api(ep: APIEndpoints, body: JSONObject?, path: String = "", m: RequestMethodType = RequestMethodType.POST) =
        runBlocking { APIManager(RequestType.Dates).sendAuthorizedRequest(RequestDataType(ep, m, additionalPath = path), body) }!!.also { assertTrue(it.responseBody, it.status) }

    /** A fresh user (tests share the stub) with these dates (date to title), signed in and cached from user/me. */
    private fun signUp(vararg dates: Pair<String, String>): UserInfoModel {
        MainActivity.userToken = ""
        // nanoTime makes the nickname unique on the shared server.
        val user = JSONObject().put("fullName", "Dana Test").put("nickname", "dana${System.nanoTime()}").put("password", "secret1")
        val reg = runBlocking { APIManager(RequestType.User).sendAuthorizedRequest(RequestDataType(APIEndpoints.Registration), user) }!!
        // From here on, every api and server call acts as this new user.
        MainActivity.userToken = JSONObject(reg.responseBody).getString("token")
        dates.forEach { api(APIEndpoints.NewEvent, JSONObject().put("date", it.first).put("title", it.second).put("description", "About ${it.second}")) }
        return server()
    }

    /**
     * The picker is found by its fragment tag; null means it is not shown.
     */
    private fun shownPicker() = a.supportFragmentManager.findFragmentByTag("DateOfEnd") as MaterialDatePicker<*>?
    private fun picker() = click(R.id.fieldInputDatePicker).let { TestApp.waitUntil { shownPicker()?.isResumed == true }; shownPicker()!! }
    private fun closePicker() = TestApp.waitUntil { shownPicker() == null }

    /** As a user: open the picker, switch it to text input, type the date, press OK. */
    private fun typeDate(date: LocalDate) {
        val dialog = picker().requireDialog()
        // The header toggle switches the picker from the calendar to text input, whose field
        // appears only after the switch.
        dialog.findViewById<View>(mR.id.mtrl_picker_header_toggle).performClick()
        TestApp.waitUntil { dialog.findViewById<View>(mR.id.mtrl_picker_text_input_date) != null }
        // The date is typed month/day/year, without leading zeros.
        dialog.findViewById<TextInputLayout>(mR.id.mtrl_picker_text_input_date).editText!!.setText(date.format(DateTimeFormatter.ofPattern("M/d/yyyy")))
        dialog.findViewById<View>(mR.id.confirm_button).performClick()
        closePicker()
    }

    /** Through the picker's positive-button listeners, for a day the picker itself won't offer. */
    @Suppress("UNCHECKED_CAST")
    private fun confirmDate(utcMillis: Long) {
        val p = picker()
        (MaterialDatePicker::class.java.getDeclaredField("onPositiveButtonClickListeners").apply { isAccessible = true }.get(p) as Set<MaterialPickerOnPositiveButtonClickListener<Any>>).forEach { it.onPositiveButtonClick(utcMillis) }
        // No button was pressed, so the picker is dismissed by hand.
        p.dismiss()
        closePicker()
    }
}
