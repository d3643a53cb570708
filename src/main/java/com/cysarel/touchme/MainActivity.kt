/*
 * Hosts the navigation graph and serves as a static bridge: onCreate stores itself in
 * mainModulesBridge and modalsViewBridge, then blocks on the stored token and cache before setting
 * the layout. Bottom sheets go through a first-in, first-out queue. onCreate(queue) appends and
 * tries to show. onViewDestroy, sent from ModalViewDialogFragment.onDestroyView, frees the slot
 * for the next sheet, and onResumeFragments retries once saved state is restored.
 * reloadInternetData fetches the user and the avatar list on IO, caches both and publishes the
 * user to the view model, while userLogout clears the token in memory and store and the cached
 * user, then resets navigation to the login screen.
 */
package com.cysarel.touchme

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.cysarel.touchme.API.APIManager
import com.cysarel.touchme.API.CacheManager
import com.cysarel.touchme.API.models.APIEndpoints
import com.cysarel.touchme.API.models.RequestType
import com.cysarel.touchme.API.requestData.RequestDataType
import com.cysarel.touchme.API.requestData.RequestMethodType
import com.cysarel.touchme.components.MainActivityInterface
import com.cysarel.touchme.customUI.userAvatar.UserAvatarsData
import com.cysarel.touchme.modalsView.BottomSheetQueue
import com.cysarel.touchme.modalsView.ModalsViewInterface
import com.cysarel.touchme.ui.main.FragmentMainViewModel
import com.cysarel.touchme.utils.dataStoreUtils.DataStoreProfile.dataStoreUser
import com.cysarel.touchme.utils.dataStoreUtils.PreferencesKeys
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity(), MainActivityInterface, ModalsViewInterface {
    companion object {
        /**
         * Session token: loaded from the user DataStore in onCreate, set after registration and
         * cleared to an empty string by userLogout.
         */
        var userToken = ""
        lateinit var mainModulesBridge: MainActivityInterface
        lateinit var modalsViewBridge: ModalsViewInterface

        private const val NOTIFICATION_PERMISSION_REQUEST = 1
    }

    private val viewModel: FragmentMainViewModel by viewModels()
    /**
     * Sheets waiting to be shown, oldest first; only touched on the UI thread.
     */
    private val modalsQueue = ArrayDeque<BottomSheetQueue>()
    private var isModalShown = false

    private val navController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainModulesBridge = this
        modalsViewBridge = this

        // Token and cache are back before the first screen reads them
        runBlocking {
            userToken = PreferencesKeys.getDataFromStore(dataStoreUser, PreferencesKeys.access_token, "")
            CacheManager(this@MainActivity).updateAppCache()
        }

        setContentView(R.layout.activity_main)
    }

    // Modal queue

    override fun onCreate(queue: BottomSheetQueue) = runOnUiThread {
        modalsQueue.addLast(queue)
        showNextModal()
    }

    /**
     * Queue [A, B] with A shown: A's view is destroyed, the flag clears, and B is taken and shown.
     */
    override fun onViewDestroy() = runOnUiThread {
        isModalShown = false
        showNextModal()
    }

    // A sheet queued while the state was saved is shown once the activity is back
    override fun onResumeFragments() {
        super.onResumeFragments()
        showNextModal()
    }

    private fun showNextModal() {
        // Showing a sheet after the state is saved would throw IllegalStateException, so the sheet
        // waits and onResumeFragments retries.
        if (isModalShown || supportFragmentManager.isStateSaved) return
        val next = modalsQueue.removeFirstOrNull() ?: return
        isModalShown = true
        next.sheet.show(supportFragmentManager, next.tag)
    }

    // MainActivityInterface

    override fun getAppHolderContext(): Context = this

    override fun getFragmentNavigationView(): View =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.requireView()

    override fun isStateAtLeastThanResumed(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    override fun getNotificationPermissionIfDisabled() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; on older versions nothing
        // is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_PERMISSION_REQUEST)
        }
    }

    override fun reloadInternetData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val cacheManager = CacheManager(this@MainActivity)

            APIManager(RequestType.User).getMe()?.let { user ->
                cacheManager.saveUserCache(user)
                // LiveData.setValue must run on the main thread, so only this write leaves IO.
                withContext(Dispatchers.Main) { viewModel.getUserData.value = user }
            }

            // The avatar list is replaced only on a non-null response with status true; otherwise
            // the previous list stays.
            APIManager(RequestType.Services).sendAuthorizedRequest(
                RequestDataType(APIEndpoints.GetAvatars, RequestMethodType.GET)
            )?.takeIf { it.status }?.let {
                CacheManager.serverAvatars = Gson().fromJson(it.responseBody, UserAvatarsData::class.java)
                cacheManager.saveAvatars()
            }
        }
    }

    override fun userLogout() {
        userToken = ""
        PreferencesKeys.setDataToStore(dataStoreUser, PreferencesKeys.access_token, "")
        CacheManager.userDataApp = null

        // Popping up to the graph root inclusively empties the back stack, so Back cannot return
        // to a signed-in screen.
        navController.navigate(
            R.id.nav_login, null,
            NavOptions.Builder().setPopUpTo(R.id.mobile_navigation, true).build()
        )
    }
}
