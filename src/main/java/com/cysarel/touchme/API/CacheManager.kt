/*
 * Keeps user info, avatars and FAQ entries both in process-wide companion fields and as Gson JSON
 * strings in a preferences DataStore, with one shared timestamp. Each save writes its JSON and
 * then refreshes that timestamp, so saving any one item makes the whole stored snapshot count as
 * fresh. updateAppCache reads the snapshot and copies it into the companion fields only when it is
 * under twelve hours old. All reads go through getCachedData, which blocks the calling thread.
 */
package com.cysarel.touchme.API

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.cysarel.touchme.customUI.userAvatar.UserAvatarsData
import com.cysarel.touchme.model.FAQQuestion
import com.cysarel.touchme.model.UserInfoModel
import com.cysarel.touchme.utils.dataStoreUtils.DataStoreProfile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class CacheManager(private val context: Context) {
    companion object {
        /**
         * 1000 * 60 * 60 * 12 = 43,200,000 ms, which still fits in an Int.
         */
        private const val CACHE_EXPIRED_INMILLS = 1000 * 60 * 60 * 12 // 12h

        // cache

        var lastUpdatedTime: Long = System.currentTimeMillis()

        var userDataApp: UserInfoModel? = null
        var serverAvatars: UserAvatarsData? = null
        var faqData: List<FAQQuestion>? = null
    }

    data class CachedData(
        val user: UserInfoModel?,
        val avatars: UserAvatarsData?,
        val faq: ArrayList<FAQQuestion>?,
        val updatedTime: Long = Calendar.getInstance().timeInMillis
    )

    suspend fun updateAppCache(): CachedData? = withContext(Dispatchers.IO) {
        val currentTime = Calendar.getInstance().timeInMillis

        val cacheData: CachedData? = getCachedData().let {
            // The age check is strict: a snapshot exactly 43,200,000 ms old counts as expired.
            // With no stored time, updatedTime is 0, so the age equals the current epoch time and
            // the snapshot is always treated as expired.
            if (it != null && (currentTime - it.updatedTime) < CACHE_EXPIRED_INMILLS) {
                it
            } else {
                null
            }
        }

        /**
         * On a miss the companion fields keep their previous values, and null is returned.
         */
        cacheData?.apply {
            userDataApp = user
            serverAvatars = avatars
            faqData = faq
            lastUpdatedTime = currentTime
        }


        return@withContext cacheData
    }

    /**
     * With no argument, this persists whatever userDataApp already holds. A null value is written
     * as the JSON text "null", which reads back as null.
     */
    suspend fun saveUserCache(data: UserInfoModel? = userDataApp) = withContext(Dispatchers.IO) {
        userDataApp = data

        with(DataStoreProfile) { context.cachedStore }.edit { cached ->
            cached[CacheManagerKeys.cacheUser] = Gson().toJson(data)
        }

        saveUpdatedTime()
    }

    /**
     * Each access blocks on a DataStore read and ignores the expiry window.
     */
    val getUserData: UserInfoModel?
        get() {
            return getCachedData()?.user
        }

    /**
     * Unlike saveUserCache and saveFaqs, this does not assign serverAvatars.
     */
    suspend fun saveAvatars(data: UserAvatarsData? = serverAvatars) = withContext(Dispatchers.IO) {
        with(DataStoreProfile) { context.cachedStore }.edit { cached ->
            cached[CacheManagerKeys.cacheAvatars] = Gson().toJson(data)
        }
        saveUpdatedTime()
    }

    val getAvatars: UserAvatarsData?
        get() {
            return getCachedData()?.avatars
        }


    suspend fun saveFaqs(data: List<FAQQuestion>? = faqData) = withContext(Dispatchers.IO) {
        faqData = data

        with(DataStoreProfile) { context.cachedStore }.edit { cached ->
            cached[CacheManagerKeys.cacheFAQ] = Gson().toJson(data)
        }

        saveUpdatedTime()
    }

    // inner functions

    private suspend fun saveUpdatedTime() = withContext(Dispatchers.IO){
        with(DataStoreProfile) { context.cachedStore }.edit { it.set(CacheManagerKeys.updatedTime, Calendar.getInstance().timeInMillis) }
    }

    private fun getCachedData(): CachedData? {
        return try {
            // runBlocking lets the non-suspending getters read the DataStore, and first() takes
            // only its current snapshot. Only a NullPointerException is turned into null; other
            // failures propagate.
            runBlocking(Dispatchers.IO){
                with(DataStoreProfile) { context.cachedStore }.data.map { preference ->
                    val user: UserInfoModel? = preference[CacheManagerKeys.cacheUser]?.let {
                        Gson().fromJson(it, UserInfoModel::class.java)
                    }

                    val avatars: UserAvatarsData? = preference[CacheManagerKeys.cacheAvatars]?.let {
                        Gson().fromJson(it, UserAvatarsData::class.java)
                    }

                    val faq: ArrayList<FAQQuestion>? = preference[CacheManagerKeys.cacheFAQ]?.let {
                        // The TypeToken keeps the element type so Gson builds FAQQuestion objects,
                        // not untyped maps.
                        Gson().fromJson(it, object : TypeToken<ArrayList<FAQQuestion>?>() {}.type)
                    }

                    val updateTime = preference[CacheManagerKeys.updatedTime] ?: 0L

                    CachedData(user, avatars, faq, updateTime)
                }.first()
            }
        } catch (_: NullPointerException){
            null
        }
    }

    /**
     * These key names identify the stored entries, so renaming one makes previously saved data
     * unreadable.
     */
    private object CacheManagerKeys {
        val cacheUser = stringPreferencesKey("cache_user_data")
        val cacheAvatars = stringPreferencesKey("cache_avatars_data")
        val cacheFAQ = stringPreferencesKey("cache_faq_data")
        val updatedTime = longPreferencesKey("last_updated_time")
    }
}
