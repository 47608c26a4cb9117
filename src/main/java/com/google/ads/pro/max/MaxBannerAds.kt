/*
 * Wraps an AppLovin MAX banner so it can be loaded, placed, paused and destroyed through the
 * BannerAds base class. loadAds builds a fixed-height MaxAdView and attaches revenue and lifecycle
 * listeners, which log analytics events and forward each outcome to the base-class callbacks.
 * showAds moves that view into a given FrameLayout on a posted task, keeping it invisible while
 * still loading. onAdLoaded then makes it visible and removes the shimmer from the container that
 * showAds recorded. pauseAds and resumeAds toggle auto-refresh, and destroyAds releases the view.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.gson.Gson

class MaxBannerAds(
    activity: Activity,
    layout: FrameLayout?,
    adsId: String,
    private var tagAds: String = "Banner",
    val idShowAds: String,
    val idAdsName: String
) : BannerAds<MaxAdView>(activity, layout, adsId) {


    /**
     * Returns full-width params with a banner height of 90 dp on tablets and 50 dp otherwise; for
     * example, a phone at density 3 gets 50 dp, which is 150 px.
     */
    private fun getAdSizeDefault(): ViewGroup.LayoutParams {
        val isTablet = AppLovinSdkUtils.isTablet(activity)
        val heightDp = if (isTablet) 90 else 50


        val heightPx: Int = AppLovinSdkUtils.dpToPx(activity, heightDp)
        return FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            heightPx
        )
    }

    /**
     * True from the start of a showAds call until its posted task finishes, or until the call
     * returns early on a null layout, so overlapping calls are dropped.
     */
    private var isRunShowAds = false

    override fun destroyAds() {
        super.destroyAds()
        "$tagAds destroyAds: ".debugLog()
        // Callbacks are cleared before the view is destroyed, and ads is then nulled so later
        // show, pause and resume calls find no view.
        clearAllAdsCallback()
        ads?.destroy()
        ads = null
    }

    override fun loadAds() {
        super.loadAds()
        logFirebaseEvent("MAX_${idAdsName}_Show")
        try {
            logFirebaseEvent("MAX_${idAdsName}_CallLoad")
            val context = Utils.context
            // The view is built with Utils.context rather than the activity, and its size is set
            // before loading.
            ads = MaxAdView(adsId, context).apply {
                layoutParams = getAdSizeDefault()
                setRevenueListener { ad ->
                    "$tagAds onPaidEvent${Gson().toJson(ad.revenue)}".debugLog()
                    LogPaidEvent.log(context, ad, idShowAds, tagAds)
                }
                setListener(object : MaxAdViewAdListener {
                    override fun onAdExpanded(ad: MaxAd) {
                        "$tagAds onAdExpanded".debugLog()
                    }

                    override fun onAdCollapsed(ad: MaxAd) {
                        "$tagAds onAdCollapsed".debugLog()
                    }

                    override fun onAdClicked(ad: MaxAd) {
                        "$tagAds onAdClicked".debugLog()
                        logFirebaseEvent("MAX_${idShowAds}_Click")
                        AppOpenAdsManager.setAdOtherClicked(true)
                    }

                    override fun onAdHidden(ad: MaxAd) {
                        "$tagAds onAdHidden".debugLog()
                    }

                    override fun onAdDisplayed(ad: MaxAd) {
                        "$tagAds onAdDisplayed${Gson().toJson(ad)}".debugLog()
                        logFirebaseEvent("MAX_${idShowAds}_PassedLogic")
                        onShowSuccess()
                    }

                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                        logFirebaseEvent(
                            "MAX_${idAdsName}_LoadFail", Bundle().apply {
                                putString("errormsg", error.message)
                            })
                        "$tagAds onAdLoadFailed: ${error.message}".debugLog()
                        onLoadFailed(error.message)
                    }

                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                        logFirebaseEvent("MAX_${idShowAds}_NotAvailable")
                        "$tagAds onAdDisplayFailed: ${error.message}".debugLog()
                        onShowFailed(error.message)
                    }

                    override fun onAdLoaded(ad: MaxAd) {
                        logFirebaseEvent("MAX_${idAdsName}_LoadDone")
                        // timeLoadAds is stamped just before loadAd, so this is the load duration;
                        // a load started at 1000 ms that finishes at 2400 ms logs 1400.
                        val time = System.currentTimeMillis() - timeLoadAds
                        logFirebaseEvent(
                            "MAX_${idAdsName}_TimeLoadDone", Bundle().apply {
                                putLong("number", time)
                            })
                        // Restamped so any later onAdLoaded on this view measures from this moment
                        // instead of from the first load.
                        timeLoadAds = System.currentTimeMillis()
                        "$tagAds onAdLoaded${Gson().toJson(ad.revenue)}".debugLog()
                        onLoadSuccess()
                        // Undoes the invisibility that showAds applies when the view was attached
                        // while still loading.
                        this@MaxBannerAds.ads?.isVisible = true
                        // Container is set only by showAds, so this does nothing if the banner
                        // loads before it is shown.
                        this@MaxBannerAds.container?.removeView(this@MaxBannerAds.shimmer)
                    }
                })
            }
            "$tagAds loadAds".debugLog()
            timeLoadAds = System.currentTimeMillis()
            // The non-null assertion holds because ads was assigned a few lines above.
            ads!!.loadAd()
            turnOffAutoReload()
        } catch (e: Exception) {
            logFirebaseEvent(
                "MAX_${idAdsName}_LoadFailTryCatch", Bundle().apply {
                    putString("errormsg", e.message)
                })
            // An exception while building or loading is reported through onLoadFailed, the same
            // path as an SDK load failure.
            onLoadFailed(e.message)
        }
    }

    override fun pauseAds() {
        super.pauseAds()
        "$tagAds pauseAds: ".debugLog()
        // Pausing stops the SDK from fetching new creatives while the screen is inactive.
        ads?.stopAutoRefresh()
    }

    override fun resumeAds() {
        super.resumeAds()
        "$tagAds resumeAds: ".debugLog()
        ads?.startAutoRefresh()
    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)
        try {
            // A call made while an earlier one still waits on its posted task is ignored.
            if (isRunShowAds) return
            isRunShowAds = true
            if (layout == null) {
                isRunShowAds = false
                logFirebaseEvent("MAX_${idShowAds}_FDisplay")
                return
            }
            logFirebaseEvent("MAX_${idShowAds}_CallShow")
            // Clears whatever the layout held before, such as a placeholder, before it becomes the
            // container.
            layout.removeAllViews()
            container = layout
            // The flag is released only inside the posted task, once the view has actually been
            // attached.
            layout.post {
                ads?.let {
                    if (isLoading()) {
                        // INVISIBLE keeps the banner's layout space reserved while the load is
                        // still running.
                        it.isInvisible = true
                    } else {
                        it.isVisible = true
                    }
                    (it.parent as? ViewGroup)?.removeView(it)
                    layout.addView(it)
                    logFirebaseEvent("MAX_${idShowAds}_Displayed")
                }
                if (ads == null) {
                    logFirebaseEvent("MAX_${idShowAds}_FDisplay")
                }
                isRunShowAds = false
            }
        } catch (e: Exception) {
            logFirebaseEvent("MAX_${idShowAds}_ShowFTryC")
        }
    }
}
