/*
 * Typed DataStore preference keys plus two helpers. One is a suspend read that returns the stored
 * value, or the default when the key is unset. The other is a write usable from plain functions.
 */
package com.cysarel.touchme.utils.dataStoreUtils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

object PreferencesKeys {
    val access_token = stringPreferencesKey("access_token")
    val notificationDelay = intPreferencesKey("notification_delay")
    val lastDayOut = intPreferencesKey("last_day_out")
    val lastSavedNotifyToken = stringPreferencesKey("last_saved_notify_token")
    val soulmateLabel = stringPreferencesKey("soulmate_label")

    /**
     * first() takes one snapshot of the preferences and stops collecting.
     */
    suspend fun <T> getDataFromStore(store: DataStore<Preferences>, key: Preferences.Key<T>, default: T): T =
        store.data.map { it[key] ?: default }.first()

    /**
     * Callable from non-suspend code: returns once the value is written.
     */
    fun <T> setDataToStore(store: DataStore<Preferences>, key: Preferences.Key<T>, value: T) {
        // runBlocking holds the caller, even the main thread, until the edit is committed on IO.
        runBlocking(Dispatchers.IO) { store.edit { it[key] = value } }
    }
}
