// Stand-in for the maker's ad library (com.proxglobal.ads, not served; an ad service): no ad ever
// loads here. Load calls report failure, show calls report that nothing was shown, so every caller
// goes on as it does when an ad is unavailable.
package com.proxglobal.ads

import android.app.Activity
import android.widget.FrameLayout
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.android.gms.ads.nativead.NativeAdOptions

object AdsUtils {
    private const val NO_AD = "no ad service on this device"

    fun loadInterAds(activity: Activity, id: String) {}

    fun showInterAds(activity: Activity, id: String, callback: ShowAdsCallback) = callback.onShowFailed(NO_AD)

    fun loadRewardAds(activity: Activity, id: String) {}

    fun showRewardAds(activity: Activity, id: String, callback: ShowAdsCallback) = callback.onShowFailed(NO_AD)

    fun loadBanner(activity: Activity, id: String, container: FrameLayout) {}

    fun loadNativeAds(activity: Activity, container: FrameLayout?, id: String, callback: LoadAdsCallback? = null): NativeAds<*>? {
        callback?.onLoadFailed(NO_AD)
        return null
    }

    fun loadNativeAds(activity: Activity, container: FrameLayout?, id: String, options: NativeAdOptions?, callback: LoadAdsCallback?) =
        loadNativeAds(activity, container, id, callback)

    fun disableOpenAds() {}
}
