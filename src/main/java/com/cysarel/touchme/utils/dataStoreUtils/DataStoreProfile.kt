/*
 * Exposes four preferences DataStores as Context extension properties, one per StoreType, each
 * saved in a file named after the lowercased constant. The preferencesDataStore delegate keeps one
 * instance per name in the process, so every caller reads and writes the same store.
 */
package com.cysarel.touchme.utils.dataStoreUtils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import java.util.Locale

object DataStoreProfile {
    enum class StoreType {
        USER, SETTINGS, NOTIFICATIONS, CACHE_DATA;

        companion object {
            /**
             * Because this is declared inside the companion, callers need the StoreType companion
             * in scope, hence the with(StoreType) blocks below. Locale.ROOT keeps names stable on
             * every device locale: CACHE_DATA gives "cache_data".
             */
            fun StoreType.getName(): String {
                return name.lowercase(Locale.ROOT)
            }
        }
    }

    @DataStoreType(store = StoreType.USER)
    val Context.dataStoreUser: DataStore<Preferences> by preferencesDataStore(name = with(StoreType) { StoreType.USER.getName() })
    @DataStoreType(store = StoreType.SETTINGS)
    val Context.dataStoreSettings: DataStore<Preferences> by preferencesDataStore(name = with(StoreType) { StoreType.SETTINGS.getName() })
    @DataStoreType(store = StoreType.NOTIFICATIONS)
    val Context.dataStoreNotification: DataStore<Preferences> by preferencesDataStore(name = with(StoreType) { StoreType.NOTIFICATIONS.getName() })
    @DataStoreType(store = StoreType.CACHE_DATA)
    val Context.cachedStore: DataStore<Preferences> by preferencesDataStore(name = with(StoreType) { StoreType.CACHE_DATA.getName() })
}
