/*
 * Registers new Firebase messaging tokens with the server for the cached user. onNewToken passes
 * each token to tokenPreparation on an IO coroutine. That method compares the token with the one
 * last stored in the notification data store and, if they differ, sends it with the user's
 * nickname in a GET query. The stored token changes only after a non-null response, so an unsent
 * token still differs next time and is sent again.
 */
package com.cysarel.touchme.notifications

import android.content.Context
import com.cysarel.touchme.API.APIManager
import com.cysarel.touchme.API.CacheManager
import com.cysarel.touchme.API.models.APIDomain
import com.cysarel.touchme.API.models.APIEndpoints
import com.cysarel.touchme.API.requestData.RequestDataType
import com.cysarel.touchme.API.requestData.RequestMethodType
import com.cysarel.touchme.utils.dataStoreUtils.DataStoreProfile
import com.cysarel.touchme.utils.dataStoreUtils.PreferencesKeys
import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyFirebaseMessagingService : FirebaseMessagingService() {


    override fun onNewToken(token: String) {
        CoroutineScope(Dispatchers.IO).launch {
            tokenPreparation(token, this@MyFirebaseMessagingService)
        }

    }

    // Sends the token to the server only when it differs from the last saved one
    suspend fun tokenPreparation(token: String, context: Context) {
        val userData = CacheManager(context).getUserData
        // Without cached user data, nothing is sent or stored.
        if (userData != null) {
            val lastSavedToken = PreferencesKeys.getDataFromStore(
                with(DataStoreProfile) { dataStoreNotification },
                PreferencesKeys.lastSavedNotifyToken,
                ""
            )

            if(lastSavedToken != token){
                val request = RequestDataType(
                    APIEndpoints.SaveNotificationToken,
                    RequestMethodType.GET,
                    domain = APIDomain.SERVICE,
                    additionalPath = "?notify_id=$token&nickname=${userData.nickname}",
                )

                val response = APIManager().sendAuthorizedRequest(request)
                // A null response counts as a failure and leaves the saved token unchanged.
                if(response != null){
                    PreferencesKeys.setDataToStore(
                        with(DataStoreProfile) { dataStoreNotification },
                        PreferencesKeys.lastSavedNotifyToken,
                        token
                    )
                }
            }

        }
    }

}
