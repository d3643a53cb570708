/*
 * Reports whether the device has an active network and, when asked, either runs a reconnect
 * callback or queues a server-errors bottom sheet. isNetworkPlugOpen is shared state that stops
 * the sheet from being queued again while it is flagged open; this code only ever sets it to true.
 */
package com.cysarel.touchme.API

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import androidx.fragment.app.FragmentManager

import com.cysarel.touchme.MainActivity
import com.cysarel.touchme.modalsView.BottomSheetQueue
import com.cysarel.touchme.modalsView.modals.serverPlug.ServerErrorsPlug

object NetworkStatus {
    data class NetworkPlugParams(
        val fragmentManager: FragmentManager,
        val onNetworkConnection: () -> Unit
    )

    var isNetworkPlugOpen: Boolean = false

    fun checkNetworkAvailable(
        context: Context = MainActivity.mainModulesBridge.getAppHolderContext(),
        showPlug: Boolean = true,
        networkPlugParams: NetworkPlugParams? = null
    ): Boolean {
        var result = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 the active network counts only if it runs over Wi-Fi, cellular or Ethernet,
        // and any other transport gives false. Older versions use NetworkInfo.isConnected. With no
        // active network, result stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cm.run {
                cm.getNetworkCapabilities(cm.activeNetwork)?.run {
                    result = when {

                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true

                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true

                        else -> false
                    }
                }
            }
        } else {
            cm.run {
                cm.activeNetworkInfo?.run {
                    result = isConnected
                }
            }
        }
        // Without params, or with showPlug false, only the result is returned. When online, the
        // callback runs on every call. When offline, the sheet is queued only if no plug is
        // flagged open, and it is handed the same callback.
        if (showPlug && networkPlugParams != null) {
            if (result) {
                networkPlugParams.onNetworkConnection()
            } else if (!isNetworkPlugOpen) {
                MainActivity.modalsViewBridge.onCreate(
                    BottomSheetQueue(
                        ServerErrorsPlug.newInstance(onConnectionBackParam = networkPlugParams.onNetworkConnection),
                        ServerErrorsPlug.TAG
                    )
                )
                isNetworkPlugOpen = true
            }
        }
        return result
    }
}
