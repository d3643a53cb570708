/*
 * Exercises the FAQ screen and the account delete reached through its fourth answer. The list
 * loads in the device language (Russian, or English for an unknown language), is kept in memory
 * and in the on-disk cache, is filtered by the search field, and opens answers per question. setUp
 * empties both caches, so each test fetches the list anew. openFaq navigates with a preset query
 * and waits until the list is bound. signInFreshUser stores a session before the launch, so
 * MainActivity restores it.
 */
package com.cysarel.touchme.faq

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cysarel.touchme.API.APIManager
import com.cysarel.touchme.API.CacheManager
import com.cysarel.touchme.API.models.APIEndpoints
import com.cysarel.touchme.API.models.RequestType
import com.cysarel.touchme.API.requestData.RequestDataType
import com.cysarel.touchme.MainActivity
import com.cysarel.touchme.R
import com.cysarel.touchme.TestApp
import com.cysarel.touchme.model.UserInfoModel
import com.cysarel.touchme.utils.dataStoreUtils.DataStoreProfile.cachedStore
import com.cysarel.touchme.utils.dataStoreUtils.DataStoreProfile.dataStoreUser
import com.cysarel.touchme.utils.dataStoreUtils.PreferencesKeys
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FaqTest {
    private val ctx get() = TestApp.context
    /**
     * The five Russian questions in the server's order, as the list is expected to show them.
     */
    private val ruQuestions = listOf("Что такое Touch Me?", "Как добавить партнёра?", "Как сменить аватар?",
        "Как удалить аккаунт?", "Как связаться с поддержкой?")

    @Before fun setUp() {
        TestApp.start()
        // Clears the in-memory list and the on-disk store, so an earlier test's cache cannot
        // answer.
        CacheManager.faqData = null
        runBlocking { ctx.cachedStore.edit { it.clear() } }
    }

    @Test @Config(qualifiers = "ru")
    fun listInDeviceLanguageIsCachedSearchedPresetAndToggles() {
        val activity = TestApp.launch()
        val list = openFaq(activity)
        assertEquals(ruQuestions, TestApp.texts(list))
        // The fetched list must now sit in memory, and the app cache update must return the same
        // questions.
        assertEquals(ruQuestions, CacheManager.faqData!!.map { it.question })
        assertEquals(ruQuestions, runBlocking { CacheManager(ctx).updateAppCache() }!!.faq!!.map { it.question })

        val search = activity.findViewById<TextView>(R.id.searchInput)
        val plug = activity.findViewById<View>(R.id.listOfTasksPlug)
        // Setting the text and idling the looper lets the filtered rows be bound before they are
        // read.
        val type = { text: String -> search.text = text; TestApp.waitUntil { true } }
        type("аккаунт")
        assertEquals(listOf("Как удалить аккаунт?"), TestApp.texts(list))
        type("zzz")
        // With no match, the placeholder shows in place of the list.
        assertEquals(View.VISIBLE, plug.visibility)
        assertEquals(View.GONE, list.visibility)
        type("")
        assertEquals(View.GONE, plug.visibility)
        assertEquals(ruQuestions, TestApp.texts(list))

        // Position 1 is the second question; tapping its title twice opens and then closes the
        // answer.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        val answer = row.findViewById<TextView>(R.id.cell_question_answer)
        row.findViewById<View>(R.id.cell_question_title).performClick()
        assertEquals(View.VISIBLE, answer.visibility)
        assertEquals("Найдите его ник и отправьте запрос.", answer.text.toString())
        row.findViewById<View>(R.id.cell_question_title).performClick()
        assertEquals(View.GONE, answer.visibility)
        // an open answer stays with its question: the row rebound to another one shows it closed
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cell_question_title).performClick()
        type("аккаунт")
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cell_question_answer).visibility)
        type("")

        // a second opening reuses the cached list (no request) and applies the preset query
        CacheManager.faqData = CacheManager.faqData!!.filter { it.id <= 4 }
        assertEquals(ruQuestions.subList(1, 4), TestApp.texts(openFaq(activity, "Как")))
    }

    @Test @Config(qualifiers = "de")
    fun unknownLanguageFallsBackToEnglish() {
        val activity = TestApp.launch()
        // German is not offered, so the list comes in English.
        assertEquals("What is Touch Me?", TestApp.texts(openFaq(activity)).first())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.listOfTasksPlug).visibility)
    }

    @Test fun deleteAccountFromItem4ClearsSessionAndLandsOnLogin() {
        val (nick, _) = signInFreshUser()
        val activity = TestApp.launch()
        val nav = nav(activity)
        // The neutral button dismisses the dialog and the FAQ screen stays.
        openDeleteDialog(activity).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        TestApp.waitUntil { true }
        assertEquals(R.id.nav_faq_subtask, nav.currentDestination?.id)

        // The negative button confirms the delete.
        openDeleteDialog(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestApp.waitUntil { nav.currentDestination?.id == R.id.nav_login }
        assertSignedOutAndDeleted(nav, nick)
    }

    @Test fun failedDeleteShowsRetrySnackbarAndRetryDeletes() {
        val (nick, token) = signInFreshUser()
        val activity = TestApp.launch()
        val nav = nav(activity)
        // A revoked token makes the delete fail.
        MainActivity.userToken = "revoked"
        openDeleteDialog(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val root = activity.window.decorView
        // The error and Retry are shown, while the screen, the stored token and the cached user
        // all stay as they were.
        TestApp.waitUntil { ctx.getString(R.string.invalid_token_error) in TestApp.texts(root) }
        assertTrue(ctx.getString(R.string.retry) in TestApp.texts(root))
        assertEquals(R.id.nav_faq_subtask, nav.currentDestination?.id)
        assertEquals(token, runBlocking { PreferencesKeys.getDataFromStore(ctx.dataStoreUser, PreferencesKeys.access_token, "") })
        assertNotNull(CacheManager.userDataApp)

        // The valid token is put back before Retry, so the repeated delete succeeds.
        MainActivity.userToken = token
        root.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        TestApp.waitUntil { nav.currentDestination?.id == R.id.nav_login }
        assertSignedOutAndDeleted(nav, nick)
    }

    private fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun openFaq(activity: MainActivity, query: String = ""): RecyclerView {
        nav(activity).navigate(R.id.nav_faq_subtask, bundleOf("questionsRequest" to query))
        TestApp.waitUntil {
            // Waits until the preset query is in the search field and the list has an adapter.
            activity.findViewById<TextView>(R.id.searchInput)?.text?.toString() == query &&
                activity.findViewById<RecyclerView>(R.id.listOfTasks)?.adapter != null
        }
        return activity.findViewById(R.id.listOfTasks)
    }

    /** Opens the FAQ, shows item 4's answer, as a user does, and taps it. */
    private fun openDeleteDialog(activity: MainActivity): AlertDialog {
        // On the second dialog within a test the FAQ is already open, so its list is reused.
        val list = if (nav(activity).currentDestination?.id == R.id.nav_faq_subtask)
            activity.findViewById(R.id.listOfTasks) else openFaq(activity)
        // Position 3 is the fourth question. The title toggles its answer, so it is tapped only
        // when the answer is closed.
        val row = list.findViewHolderForAdapterPosition(3)!!.itemView
        val answer = row.findViewById<View>(R.id.cell_question_answer)
        if (answer.visibility != View.VISIBLE) row.findViewById<View>(R.id.cell_question_title).performClick()
        answer.performClick()
        TestApp.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun assertSignedOutAndDeleted(nav: NavController, nick: String) {
        // After sign-out, login is the only entry on the back stack.
        assertNull(nav.previousBackStackEntry)
        assertEquals("", MainActivity.userToken)
        assertEquals("", runBlocking { PreferencesKeys.getDataFromStore(ctx.dataStoreUser, PreferencesKeys.access_token, "x") })
        assertNull(CacheManager.userDataApp)
        // A login with the deleted nickname must be refused, which proves the server removed the
        // account.
        val login = api(APIEndpoints.LoginUser, JSONObject().put("nickname", nick).put("password", "secret1"))
        assertTrue(login, login.contains("User with this shortname does not exist"))
    }

    /** Registers a unique user at the stub and stores its session as the app does, so MainActivity restores it. */
    private fun signInFreshUser(): Pair<String, String> {
        val nick = "faqdel" + System.nanoTime()
        // The registration reply carries the token and the user data.
        val reply = JsonParser.parseString(api(APIEndpoints.Registration,
            JSONObject().put("fullName", "Faq Deleter").put("nickname", nick).put("password", "secret1"))).asJsonObject
        val token = reply["token"].asString
        PreferencesKeys.setDataToStore(ctx.dataStoreUser, PreferencesKeys.access_token, token)
        // The user from the reply is cached as the app does after a sign-in.
        runBlocking { CacheManager(ctx).saveUserCache(Gson().fromJson(reply["data"], UserInfoModel::class.java)) }
        return nick to token
    }

    private fun api(endpoint: APIEndpoints, body: JSONObject): String = runBlocking {
        APIManager(RequestType.User).sendAuthorizedRequest(RequestDataType(endpoint), body)!!.responseBody
    }
}
