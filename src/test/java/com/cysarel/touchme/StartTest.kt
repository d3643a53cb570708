/*
 * Checks a cold start of MainActivity. A token and user saved before the launch must be restored
 * while the sign-in screen shows only the login-type chooser. The second test walks every field of
 * the generated R classes against the runtime resources, in both directions: name to id, and id
 * back to name.
 */
package com.cysarel.touchme

import android.content.res.Resources
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.cysarel.touchme.API.CacheManager
import com.cysarel.touchme.model.UserInfoModel
import com.cysarel.touchme.utils.dataStoreUtils.DataStoreProfile.dataStoreUser
import com.cysarel.touchme.utils.dataStoreUtils.PreferencesKeys
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before fun setUp() = TestApp.start()

    @Test fun startsOnSignInWithTheChooserAndRestoresTokenAndCache() {
        val ctx = TestApp.context
        // The token and the user cache are written before the launch, so the activity can read
        // them as it starts.
        PreferencesKeys.setDataToStore(ctx.dataStoreUser, PreferencesKeys.access_token, "saved-token")
        runBlocking { CacheManager(ctx).saveUserCache(UserInfoModel(fullName = "Alice Smith", nickname = "alice")) }
        // Dropping the in-memory user makes the nickname check at the end prove the user was read
        // back from storage, not left over from the save.
        CacheManager.userDataApp = null

        val activity = TestApp.launch()

        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.nav_login, nav.currentDestination?.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.login_type_frame).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.auth_frame).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.reg_frame).visibility)
        assertEquals("saved-token", MainActivity.userToken)
        assertEquals("alice", CacheManager.userDataApp?.nickname)
    }

    /** each resource that res/ defines sits at the committed R.java's number, and no other R name sits there */
    @Test fun everyDefinedResourceKeepsItsCommittedId() {
        val res = TestApp.context.resources
        var n = 0
        for (cls in R::class.java.classes) {
            // Fields of styleable include int arrays, which getInt cannot read.
            if (cls.simpleName == "styleable" || cls.simpleName == "attr") continue
            val names = cls.fields.map { it.name }.toSet()
            for (f in cls.fields) {
                val id = f.getInt(null)
                // getIdentifier gives 0 for a name the runtime resources do not know, so only
                // known names are compared and counted.
                val byName = res.getIdentifier(f.name, cls.simpleName, TestApp.context.packageName)
                if (byName != 0) { assertEquals(f.name, id, byName); n++ }
                // Reverse check: the entry name at this id, with dots turned into underscores as R
                // field names have them, must be this very field whenever it matches some name of
                // the same class. NotFoundException means no resource sits at the id, so nothing
                // is checked.
                val atId = try { res.getResourceEntryName(id).replace('.', '_') } catch (e: Resources.NotFoundException) { null }
                if (atId in names) assertEquals(f.name, atId)
            }
        }
        // Guards against a run where no lookup matched and the loop proved nothing.
        assertTrue(n > 100)
    }
}
