/*
 * Names three ad placements, each paired with one Yandex unit id and one AdMob unit id.
 */
package com.cysarel.touchme.ads

enum class AdsType(val yandexId: String, val adMobId: String) {
    BEFORE_TOUCHING("YANDEX_AD_UNIT_ID_BEFORE_TOUCHING", "ADMOB_AD_UNIT_ID_BEFORE_TOUCHING"),
    BEFORE_SELECT_NEW_IMAGE("YANDEX_AD_UNIT_ID_BEFORE_SELECT_NEW_IMAGE", "ADMOB_AD_UNIT_ID_BEFORE_SELECT_NEW_IMAGE"),
    ON_DISCONNECT_PLUG("YANDEX_AD_UNIT_ID_ON_DISCONNECT_PLUG", "ADMOB_AD_UNIT_ID_ON_DISCONNECT_PLUG")
}
