/*
 * Tests MainActivity's session handling. It covers reloading user data and avatars after sign-in,
 * and logging out when the server rejects the token. It also covers the server-error sheet for a
 * blank token and the 12-hour life of cached user, avatar and FAQ data. A few MainActivity
 * interface methods, including the notification-permission request, are checked too. setUp empties
 * the cached store, the stored token and CacheManager's static fields, so every launch starts
 * without a session or cache. login takes a token straight from the user/login endpoint; tests put
 * it into MainActivity.userToken before calling reloadInternetData.
 */
package com.cysarel.touchme.session

import android.Manifest
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cysarel.touchme.API.APIManager
import com.cysarel.touchme.API.CacheManager
import com.cysarel.touchme.API.models.APIEndpoints
import com.cysarel.touchme.API.models.RequestType
import com.cysarel.touchme.API.requestData.RequestDataType
import com.cysarel.touchme.MainActivity
import com.cysarel.touchme.R
import com.cysarel.touchme.TestApp
import com.cysarel.touchme.customUI.userAvatar.Emoji
import com.cysarel.touchme.customUI.userAvatar.UserAvatarsData
import com.cysarel.touchme.model.FAQQuestion
import com.cysarel.touchme.model.UserInfoModel
import com.cysarel.touchme.modalsView.modals.serverPlug.ServerErrorsPlug
import com.cysarel.touchme.ui.main.FragmentMainViewModel
import com.cysarel.touchme.utils.dataStoreUtils.DataStoreProfile.cachedStore
import com.cysarel.touchme.utils.dataStoreUtils.DataStoreProfile.dataStoreUser
import com.cysarel.touchme.utils.dataStoreUtils.PreferencesKeys
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val ctx get() = TestApp.context
    /**
     * One hour in milliseconds, used for the 12-hour cache limit.
     */
    private val hour = 60 * 60 * 1000L

    @Before fun setUp() {
        TestApp.start()
        // Clearing cachedStore removes the saved user, avatars, FAQ and their last_updated_time
        // stamp together.
        runBlocking { ctx.cachedStore.edit { it.clear() } }
        PreferencesKeys.setDataToStore(ctx.dataStoreUser, PreferencesKeys.access_token, "")
        CacheManager.userDataApp = null; CacheManager.serverAvatars = null; CacheManager.faqData = null
    }

    private fun nav(a: MainActivity): NavController =
        (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Throws when no response comes back or the body has no token field.
     */
    private fun login(nick: String, password: String): String = runBlocking {
        APIManager(RequestType.User).sendAuthorizedRequest(
            RequestDataType(APIEndpoints.LoginUser), JSONObject(mapOf("nickname" to nick, "password" to password))
        )!!.let { JSONObject(it.responseBody).getString("token") }
    }

    @Test fun reloadInternetDataPublishesTheUserAndCachesUserAndAvatarsForTheNextStart() {
        val activity = TestApp.launch()
        MainActivity.userToken = login("alice", "password1")
        val vm = ViewModelProvider(activity)[FragmentMainViewModel::class.java]

        activity.reloadInternetData()
        // reloadInternetData works asynchronously; the test waits until the view model has
        // published the user and the avatars are in the cache store.
        TestApp.waitUntil { vm.getUserData.value != null && CacheManager(ctx).getAvatars != null }

        assertEquals("alice", vm.getUserData.value?.nickname)
        assertEquals("bob", CacheManager.userDataApp?.lover?.nickname)
        // The server's avatar data holds three emoji.
        assertEquals(3, CacheManager.serverAvatars?.emoji?.size)
        // With the static fields cleared, the relaunch can only get these values from the cache
        // store that the reload wrote.
        CacheManager.userDataApp = null; CacheManager.serverAvatars = null
        TestApp.launch()
        assertEquals("alice", CacheManager.userDataApp?.nickname)
        assertEquals(listOf(1, 2), CacheManager.serverAvatars?.suggestions?.map { it.id })
    }

    @Test fun revokedTokenLogsOutToSignInWithTheBackStackCleared() {
        val activity = TestApp.launch()
        // Navigating away first gives the back stack an entry, so a null previousBackStackEntry
        // after logout shows the stack was cleared.
        nav(activity).navigate(R.id.nav_date_event_add)
        TestApp.waitUntil { nav(activity).currentDestination?.id == R.id.nav_date_event_add }
        PreferencesKeys.setDataToStore(ctx.dataStoreUser, PreferencesKeys.access_token, "revoked-token")
        MainActivity.userToken = "revoked-token"
        CacheManager.userDataApp = UserInfoModel(fullName = "Alice Smith", nickname = "alice")

        activity.reloadInternetData()
        TestApp.waitUntil { nav(activity).currentDestination?.id == R.id.nav_login }

        assertNull(nav(activity).previousBackStackEntry)
        assertEquals("", MainActivity.userToken)
        // The default "?" makes a missing key fail; the stored value must be exactly empty.
        assertEquals("", runBlocking { PreferencesKeys.getDataFromStore(ctx.dataStoreUser, PreferencesKeys.access_token, "?") })
        assertNull(CacheManager.userDataApp)
    }

    @Test fun blankTokenAnsweredNoAuthTokenOpensTheServerErrorSheetAndKeepsTheSession() {
        val activity = TestApp.launch()
        // A whitespace-only token is still sent as the session token.
        MainActivity.userToken = "  "

        activity.reloadInternetData()
        TestApp.waitUntil { activity.supportFragmentManager.findFragmentByTag(ServerErrorsPlug.TAG)?.isResumed == true }

        assertEquals("  ", MainActivity.userToken)
        // The session is not cleared; the launch started at nav_login because the stored token is
        // empty.
        assertEquals(R.id.nav_login, nav(activity).currentDestination?.id)
    }

    @Test fun interfaceBodiesAndTheNotificationPermissionRequest() {
        // Created but not resumed, so the method answers false.
        assertFalse(Robolectric.buildActivity(MainActivity::class.java).create().get().isStateAtLeastThanResumed())
        val activity = TestApp.launch()
        assertTrue(activity.isStateAtLeastThanResumed())
        assertSame(activity, MainActivity.mainModulesBridge.getAppHolderContext())
        assertSame(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.view, activity.getFragmentNavigationView())

        val app = shadowOf(activity.application)
        // With the permission granted no request is made; after it is denied, exactly
        // POST_NOTIFICATIONS is requested.
        app.grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.getNotificationPermissionIfDisabled()
        assertNull(shadowOf(activity).lastRequestedPermission)
        app.denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.getNotificationPermissionIfDisabled()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList())
    }

    /** the one timestamp ages all three */
    @Test fun cachedUserAvatarsAndFaqComeBackWithin12HoursAndNotAfter() {
        val cm = CacheManager(ctx)
        runBlocking {
            cm.saveUserCache(UserInfoModel(fullName = "Carol White", nickname = "carol"))
            cm.saveAvatars(UserAvatarsData(arrayListOf(Emoji(1, "x", "#FFC107", null)), arrayListOf(), arrayListOf()))
            cm.saveFaqs(listOf(FAQQuestion(4, "q", "a")))
        }
        // Ages one minute either side of the 12-hour limit; only the timestamp changes between the
        // two rounds.
        for ((age, kept) in listOf(12 * hour - 60_000 to true, 12 * hour + 60_000 to false)) {
            // The stamp is written under its raw key to age the entries without waiting.
            runBlocking { ctx.cachedStore.edit { it[longPreferencesKey("last_updated_time")] = System.currentTimeMillis() - age } }
            CacheManager.userDataApp = null; CacheManager.serverAvatars = null; CacheManager.faqData = null
            // Each launch loads the statics from the cache store, or leaves them null when it is
            // too old.
            TestApp.launch()
            assertEquals("age $age", if (kept) "carol" else null, CacheManager.userDataApp?.nickname)
            assertEquals("age $age", if (kept) "x" else null, CacheManager.serverAvatars?.emoji?.single()?.emoji)
            assertEquals("age $age", if (kept) listOf(4) else null, CacheManager.faqData?.map { it.id })
        }
    }
}
