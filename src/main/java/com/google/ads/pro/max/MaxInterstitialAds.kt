/*
 * Wraps a MAX interstitial for the InterstitialAds base class. loadAds creates a new
 * MaxInterstitialAd, attaches revenue and lifecycle listeners, sets the readiness state to LOADING
 * and starts the load. Only onAdLoaded stores the instance in ads and sets LOADED. showInterAds
 * records the placement id used in later event names and revenue logs, then either shows the ad or
 * reports failure. The state returns to NONE after a display, a display failure, a load failure or
 * a show attempt with nothing ready.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.os.Bundle
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.max.MaxManager
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.gson.Gson

class MaxInterstitialAds(
    activity: Activity,
    adsId: String,
    private var tagAds: String = "Interstitial",
    autoReload: Boolean
) : InterstitialAds<MaxInterstitialAd>(
    activity, adsId, autoReload
) {
    /**
     * Placement id of the current show, empty until showInterAds runs; listeners read it when they
     * fire, so events carry the latest id.
     */
    private var _idShowAds: String = ""

    override fun loadAds(


    ) {
        super.loadAds()
        val context = Utils.context
        // A fresh instance is made on each load; the previous ads value stays in place until this
        // one reports loaded.
        val interstitialAd = MaxInterstitialAd(adsId, context)
        interstitialAd.setRevenueListener { ad ->
            "$tagAds onPaidEvent${Gson().toJson(ad.revenue)}".debugLog()
            LogPaidEvent.log(context, ad, _idShowAds, tagAds)
        }

        // Captured before the listener is set; onAdLoaded subtracts it, so a load begun at 500 ms
        // that ends at 3500 ms logs 3000.
        var time = System.currentTimeMillis()
        logFirebaseEvent("MAX_${tagAds}_CallLoad")
        try {
            interstitialAd.setListener(object : MaxAdListener {
                override fun onAdClicked(ad: MaxAd) {
                    "$tagAds onAdClicked".debugLog()
                    logFirebaseEvent("MAX_${_idShowAds}_Click")
                }

                override fun onAdHidden(ad: MaxAd) {
                    logFirebaseEvent("MAX_${tagAds}_${_idShowAds}_Closed")
                    "$tagAds onAdHidden".debugLog()
                    // Clears the full-screen flag raised in onAdDisplayed, before the base class
                    // hears that the ad closed.
                    AppOpenAdsManager.setAdOtherShowFullScreen(false)
                    onAdClosed()
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    logFirebaseEvent("MAX_${tagAds}_${_idShowAds}_Displayed")
                    AppOpenAdsManager.setAdOtherShowFullScreen(true)
                    // The last-interstitial timestamp is updated only when MaxManager reports
                    // storage for this adsId.
                    if (MaxManager.instance.isAdsStorageExists(adsId)) {
                        AdsManager.lastInterstitialTimeClick = System.currentTimeMillis()
                    }
                    // A displayed interstitial cannot be shown again, so readiness drops to NONE
                    // until another load.
                    isReadyShowAds().value = Status.NONE
                    onShowSuccess()
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    logFirebaseEvent(
                        "MAX_${tagAds}_${_idShowAds}_FDisplay", Bundle().apply {
                            putString("errormsg", error.message)
                        })
                    isReadyShowAds().value = Status.NONE
                    onShowFailed(error.message)
                }

                override fun onAdLoaded(ad: MaxAd) {
                    logFirebaseEvent("MAX_${tagAds}_LoadDone")
                    val loadTime = System.currentTimeMillis() - time
                    "logFirebaseEvent: TimeLoadDOne ${loadTime}".debugLog()
                    logFirebaseEvent(
                        "MAX_${tagAds}_TimeLoadDone", Bundle().apply {
                            putLong("number", loadTime)
                        })
                    "$tagAds onAdLoaded ${ad.networkName}${Gson().toJson(ad.revenue)}".debugLog()
                    // Only a successfully loaded instance replaces ads, so showInterAds never sees
                    // one that is still loading.
                    ads = interstitialAd
                    isReadyShowAds().value = Status.LOADED
                    onLoadSuccess()
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    logFirebaseEvent(
                        "MAX_${tagAds}_LoadFail", Bundle().apply {
                            putString("errormsg", error.message)
                        })
                    // A failed load leaves nothing to show, so the state drops back to NONE.
                    isReadyShowAds().value = Status.NONE
                    onLoadFailed(error.message)
                }
            })
        } catch (e: Exception) {
            logFirebaseEvent(
                "MAX_${tagAds}_LoadFailTryCatch", Bundle().apply {
                    putString("errormsg", e.message)
                })
        }
        "$tagAds loadAds".debugLog()

        // Set after the listener is wired and before loadAd; the callbacks later overwrite it with
        // LOADED or NONE.
        isReadyShowAds().value = Status.LOADING
        interstitialAd.loadAd()
    }

    override fun showInterAds(idShowAds: String) {
        super.showInterAds(idShowAds)
        try {
            _idShowAds = idShowAds
            // Both a non-null instance and the SDK's isReady flag are required before showing.
            val isReady = ads?.isReady == true
            if (ads != null && isReady) {
                logFirebaseEvent("MAX_${tagAds}_${_idShowAds}_CallShow")
                ads?.showAd()
            } else {
                logFirebaseEvent("MAX_${tagAds}_${_idShowAds}_NotAvailable")
                // Readiness is reset and failure reported, so the caller is not left waiting on an
                // ad that will never display.
                isReadyShowAds().value = Status.NONE
                onShowFailed("Ads are not ready")
            }
        } catch (e: Exception) {
            logFirebaseEvent("MAX_${tagAds}_${_idShowAds}_ShowFTryC")
        }
    }
}
