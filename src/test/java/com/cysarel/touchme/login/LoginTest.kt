/*
 * Drives the login screen end to end under Robolectric. Each test launches MainActivity through
 * TestApp, picks the sign-in or registration frame, types into fields and presses the button. It
 * then checks inline field errors, texts shown in the window, the navigation destination, the
 * persisted token and CacheManager's user data. setUp clears the stored token,
 * MainActivity.userToken and both caches, so every test starts signed out. Sign-in tests rely on
 * the server knowing alice with password1. Because requests finish asynchronously, assertions
 * after a request wait through TestApp.waitUntil.
 */
package com.cysarel.touchme.login

import android.view.View
import android.widget.EditText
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
import com.cysarel.touchme.components.FieldsParams
import com.cysarel.touchme.components.Helpers
import com.cysarel.touchme.utils.DateUtils
import com.cysarel.touchme.utils.dataStoreUtils.DataStoreProfile.dataStoreUser
import com.cysarel.touchme.utils.dataStoreUtils.PreferencesKeys
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A getter rather than a stored value, so TestApp.context is read at each use, after setUp has
     * called TestApp.start(), and not when the test instance is built.
     */
    private val ctx get() = TestApp.context

    @Before fun setUp() {
        TestApp.start()
        // An empty string in the data store is the signed-out state; storedToken reads it back
        // with the same key and the same empty default.
        PreferencesKeys.setDataToStore(ctx.dataStoreUser, PreferencesKeys.access_token, "")
        MainActivity.userToken = ""
        CacheManager.userDataApp = null
        CacheManager.serverAvatars = null
        // Runs blocking so the persisted user cache is gone before any activity launched by the
        // test reads it.
        runBlocking { CacheManager(ctx).saveUserCache(null) }
    }

    private fun MainActivity.nav() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Yields null when the TextInputLayout shows no error; assertNull in the tests relies on this.
     */
    private fun MainActivity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()
    /**
     * Searches every text TestApp.texts collects under the decor view, so messages outside the
     * fragment's own views are found too.
     */
    private fun MainActivity.shows(text: String) = text in TestApp.texts(window.decorView)
    private fun MainActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun storedToken() = runBlocking { PreferencesKeys.getDataFromStore(ctx.dataStoreUser, PreferencesKeys.access_token, "") }

    /**
     * The frame switch must come first, since the sign-in fields belong to the auth frame. The
     * function returns the activity right after the click and does not wait for the request.
     */
    private fun signIn(nickname: String, password: String) = TestApp.launch().apply {
        click(R.id.login_type_auth)
        type(R.id.fieldShortNameAuth, nickname)
        type(R.id.fieldPasswordAuth, password)
        click(R.id.auth_register_btn)
    }

    private fun register(name: String, nickname: String, password: String) = TestApp.launch().apply {
        click(R.id.login_type_reg)
        type(R.id.fieldName, name)
        type(R.id.fieldShortName, nickname)
        type(R.id.fieldPassword, password)
        click(R.id.reg_register_btn)
    }

    /** lets a request that should not have been sent come back, if it was */
    private fun settle() = repeat(10) { TestApp.waitUntil { true }; Thread.sleep(50) }

    private fun assertSignedInAs(activity: MainActivity, nickname: String) {
        // A successful sign-in navigates to nav_date_event_add, so reaching it is the first sign
        // that the request succeeded.
        TestApp.waitUntil { activity.nav().currentDestination?.id == R.id.nav_date_event_add }
        assertTrue(MainActivity.userToken.isNotEmpty())
        // The in-memory token must equal the one persisted in the data store.
        assertEquals(MainActivity.userToken, storedToken())
        assertEquals(nickname, CacheManager.userDataApp?.nickname)
        // onUserAuthorized reloads the data: user/me into the cache store, the avatars
        TestApp.waitUntil { CacheManager(ctx).getUserData?.nickname == nickname && CacheManager.serverAvatars != null }
    }

    @Test fun signInStoresTokenAndUserAndOpensNewDate() {
        assertSignedInAs(signIn("alice", "password1"), "alice")
    }

    @Test fun getMeAfterSignInAnswersTheSeededUserWithSortedDates() {
        assertSignedInAs(signIn("alice", "password1"), "alice")
        // a date whose next yearly date is tomorrow: sorted, it comes before the seeded ones
        val added = runBlocking {
            // Tomorrow's month and day, four years back, so the date's next yearly occurrence is
            // one day away.
            APIManager(RequestType.Dates).sendAuthorizedRequest(RequestDataType(APIEndpoints.NewEvent),
                JSONObject().put("date", LocalDate.now().plusDays(1).minusYears(4).toString()).put("title", "order check"))
        }!!
        val id = JsonParser.parseString(added.responseBody).asJsonObject["id"].asInt
        // The finally block deletes the added date even when an assertion fails, so the seeded
        // user's dates stay unchanged for other tests.
        try {
            val me = runBlocking { APIManager(RequestType.User).getMe() }!!
            assertEquals("Alice Smith", me.fullName)
            assertEquals("bob", me.lover?.nickname)
            assertTrue(me.lover!!.confirmed)
            assertTrue(me.dates.map { it.title }.containsAll(listOf("First date", "Trip to the sea", "Met at the concert")))
            // getMe must already return the dates in the order DateUtils.sortBySequenceDate
            // produces.
            assertEquals(DateUtils.sortBySequenceDate(me.dates).map { it.id }, me.dates.map { it.id })
            // A list that merely appended the new date at the end would fail here.
            assertNotEquals(id, me.dates.last().id)
        } finally {
            runBlocking {
                APIManager(RequestType.Dates).sendAuthorizedRequest(RequestDataType(APIEndpoints.DeleteEvent, RequestMethodType.DELETE, additionalPath = "/$id"))
            }
        }
    }

    @Test fun wrongFieldsShowTheirErrorsAndSendNothing() {
        // "al" is outside the nickname length range and "12345" outside the password range, so
        // both errors appear inline at once.
        val auth = signIn("al", "12345")
        assertEquals(Helpers.textRangeError(ctx, FieldsParams.SHORT_NAME_LENGTH), auth.error(R.id.filledShortNameAuth))
        assertEquals(Helpers.textRangeError(ctx, FieldsParams.PASSWORDS_LENGTH), auth.error(R.id.filledPasswordAuth))

        // "A" fails the full-name range, "a_b" contains a non-letter, and the password repeats the
        // short one.
        val reg = register("A", "a_b", "12345")
        assertEquals(Helpers.textRangeError(ctx, FieldsParams.FULL_NAME_LENGTH), reg.error(R.id.filledName))
        assertEquals(ctx.getString(R.string.only_english_letters), reg.error(R.id.filledShortName))
        assertEquals(Helpers.textRangeError(ctx, FieldsParams.PASSWORDS_LENGTH), reg.error(R.id.filledPassword))
        // A nickname made only of digits also gets only_english_letters.
        reg.type(R.id.fieldShortName, "12345")
        reg.click(R.id.reg_register_btn)
        assertEquals(ctx.getString(R.string.only_english_letters), reg.error(R.id.filledShortName))
        // "Al" clears the name error; "ab" is letters only but still outside the nickname range.
        reg.type(R.id.fieldName, "Al")
        reg.type(R.id.fieldShortName, "ab")
        reg.click(R.id.reg_register_btn)
        assertNull(reg.error(R.id.filledName))
        assertEquals(Helpers.textRangeError(ctx, FieldsParams.SHORT_NAME_LENGTH), reg.error(R.id.filledShortName))

        // a sent sign-in would turn the nickname error into unknown_user, a sent registration would sign "ab" in
        settle()
        // A reply to a sent sign-in would have replaced this message.
        assertEquals(Helpers.textRangeError(ctx, FieldsParams.SHORT_NAME_LENGTH), auth.error(R.id.filledShortNameAuth))
        // A sent registration would have navigated away and set a token.
        assertEquals(R.id.nav_login, reg.nav().currentDestination?.id)
        assertEquals("", MainActivity.userToken)
    }

    @Test fun unknownNicknameShowsInlineErrorOtherFailuresTheRetrySnackbar() {
        val activity = signIn("nosuchuser", "password1")
        // Waits for the server's reply to turn into the inline error.
        TestApp.waitUntil { activity.error(R.id.filledShortNameAuth) != null }
        assertEquals(ctx.getString(R.string.unknown_user), activity.error(R.id.filledShortNameAuth))
        // any other server answer goes to the retry snackbar, not inline
        activity.type(R.id.fieldShortNameAuth, "alice")
        activity.type(R.id.fieldPasswordAuth, "wrongpassword")
        activity.click(R.id.auth_register_btn)
        TestApp.waitUntil { activity.shows(ctx.getString(R.string.incorrect_password)) }
        // The nickname error from the first attempt is cleared on the second try.
        assertNull(activity.error(R.id.filledShortNameAuth))
        assertEquals(R.id.nav_login, activity.nav().currentDestination?.id)
        assertEquals("", MainActivity.userToken)
    }

    @Test fun noNetworkShowsTheOfflineSnackbar() {
        // Offline, both forms must show the plug text instead of sending anything.
        TestApp.setOnline(false)
        val plug = ctx.getString(R.string.error_plug_description)
        val auth = signIn("alice", "password1")
        TestApp.waitUntil { auth.shows(plug) }
        // The nanoTime suffix keeps the nickname from being a duplicate if the request did go out.
        val reg = register("Nobody Here", "offline${System.nanoTime() % 100000}", "password9")
        TestApp.waitUntil { reg.shows(plug) }
    }

    @Test fun registrationWithTakenNicknameShowsDuplicate() {
        val activity = register("Another Alice", "alice", "password9")
        TestApp.waitUntil { activity.shows(ctx.getString(R.string.duplicate_nickname)) }
        assertEquals(R.id.nav_login, activity.nav().currentDestination?.id)
        assertEquals("", MainActivity.userToken)
    }

    @Test fun registrationSignsInTheNewUser() {
        // nanoTime % 100000 gives a suffix from 0 to 99999, so repeated runs against the same
        // server usually get a new nickname.
        val nickname = "newbie${System.nanoTime() % 100000}"
        assertSignedInAs(register("New Person", nickname, "password9"), nickname)
    }

    @Test fun switchesShowOneFrameAtATime() {
        val frames = listOf(R.id.login_type_frame, R.id.auth_frame, R.id.reg_frame)
        // Asserts that exactly the given frame among the three is visible and the other two are
        // not.
        fun MainActivity.only(id: Int) = frames.forEach { assertEquals(it == id, shown(it)) }
        TestApp.launch().apply {
            only(R.id.login_type_frame)
            click(R.id.login_type_auth); only(R.id.auth_frame)
            // The had-account links cross between the registration and sign-in frames in both
            // directions.
            click(R.id.auth_had_account); only(R.id.reg_frame)
            click(R.id.reg_had_account); only(R.id.auth_frame)
        }
        // A fresh launch starts again at the type chooser, from which the registration switch
        // opens reg_frame.
        TestApp.launch().apply { click(R.id.login_type_reg); only(R.id.reg_frame) }
    }
}
