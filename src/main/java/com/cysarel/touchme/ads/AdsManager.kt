package com.cysarel.touchme.ads

import android.app.Activity
import com.cysarel.touchme.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Stand-in for the ad networks (Yandex and AdMob ads are not part of this build): shows a plain
 * placeholder for the placement instead of an ad.
 */
class AdsManager(private val activity: Activity, private val type: AdsType) {
    fun showAds() {
        MaterialAlertDialogBuilder(activity)
            .setTitle(activity.getString(R.string.ad_campaign_title))
            .setMessage(type.name)
            .setPositiveButton(activity.getString(R.string.close)) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
