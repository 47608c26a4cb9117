/*
 * Keeps loaded ad objects per instance, keyed by string ad id, and a map shared across all
 * instances from native style numbers to layout resources. It also clears a cache folder under
 * filesDir on a background IO coroutine.
 */
package com.google.ads.pro.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.LayoutRes
import com.google.ads.pro.base.BaseAds
import com.proxglobal.proxads.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseManager {
    var splashDone = false
    private val adsStorage: HashMap<String, BaseAds<*>?> = HashMap()
    val handlerSplashAds = Handler(Looper.getMainLooper())

    companion object {
        // Keys are grouped by size: 1–12 big, 21–22 medium and 41–44 small. An unknown key gives
        // null from getStyleNativeAdsStorage.
        private val styleNativeAdsStorage: HashMap<Int, Int> = hashMapOf(
            1 to R.layout.ads_native_big_1,
            2 to R.layout.ads_native_big_2,
            3 to R.layout.ads_native_big_3,
            4 to R.layout.ads_native_big_4,
            5 to R.layout.ads_native_big_5,
            6 to R.layout.ads_native_big_6,
            7 to R.layout.ads_native_big_7,
            8 to R.layout.ads_native_big_8,
            9 to R.layout.ads_native_big_9,
            10 to R.layout.ads_native_big_10,
            11 to R.layout.ads_native_big_11,
            12 to R.layout.ads_native_big_12,
            21 to R.layout.ads_native_medium_21,
            22 to R.layout.ads_native_medium_22,
            41 to R.layout.ads_native_small_41,
            42 to R.layout.ads_native_small_42,
            43 to R.layout.ads_native_small_43,
            44 to R.layout.ads_native_small_44
        )

        /**
         * Set layout resource id
         */
        fun setStyleNativeAdsStorage(key: Int, @LayoutRes layoutId: Int) {
            // Replaces the layout for an existing style number or adds a new number, and the
            // change applies to every BaseManager.
            styleNativeAdsStorage[key] = layoutId
        }
    }

    fun getAdsStorage(adsId: String): BaseAds<*>? {
        return adsStorage[adsId]
    }

    fun getStyleNativeAdsStorage(adsId: Int): Int? {
        return styleNativeAdsStorage[adsId]
    }

    /**
     * Returns false both for unknown ids and for ids cleared by removeAdsStorage.
     */
    fun isAdsStorageExists(adsId: String): Boolean {
        return adsStorage[adsId] != null
    }

    fun removeAdsStorage(adsId: String) {
        adsStorage.remove(adsId)
    }

    /**
     * Deletes the files in the "al" folder, except ".nomedia" and the postback cache
     */
    fun removeCacheMaxAds(context: Context) {
        // The method returns at once, while the deletion runs later on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            val al = File(context.filesDir.path, "al")
            val exists = al.exists()
            val files = al.listFiles()
            // listFiles returns null when the path is not a readable directory, so the loop runs
            // only when both checks pass.
            if (exists && files != null) {
                for (item in files) {
                    if (item.name != ".nomedia" && item.name != "persistent_postback_cache.json") {
                        try {
                            // delete returns false instead of throwing for a non-empty
                            // subdirectory, and that result is not checked, so such entries stay
                            // in place.
                            item.delete()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    fun setAdsStorage(adsId: String, ads: BaseAds<*>) {
        adsStorage[adsId] = ads
    }
}
