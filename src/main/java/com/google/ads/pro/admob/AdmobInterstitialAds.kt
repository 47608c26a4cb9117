/*
 * Loads and shows one AdMob interstitial, logs each stage as an analytics event and moves
 * isReadyShowAds through LOADING, LOADED and NONE. loadAds requests the ad. On success it attaches
 * the shared full-screen callback and a paid-event listener, then stores the ad in ads and calls
 * onLoadSuccess. showInterAds records the placement id in _idShowAds and then shows the stored ad.
 * The inner callback and the paid-event listener read that field when they fire, so their events
 * carry the id from the latest showInterAds call. Showing and dismissal turn the app-open
 * manager's full-screen flag on and off, and results are reported through the base hooks
 * onLoadFailed, onShowSuccess, onShowFailed and onAdClosed.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.admob.AdmobManager
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobInterstitialAds(
    activity: Activity,
    adsId: String,
    val idAdsName: String,
    isCallTime: Boolean
) : InterstitialAds<InterstitialAd>(activity, adsId, isCallTime) {

    /**
     * Created on first read and then reused, so every ad this instance loads shares one callback;
     * as an inner class it reads _idShowAds at the moment each event fires.
     */
    private var admobInterstitialCallback: AdmobInterstitialCallback? = null
        get() {
            if (field == null) {
                field = AdmobInterstitialCallback()
            }
            return field
        }

    private val tagAds: String = "Interstitial"
    /**
     * Placement id from the most recent showInterAds call; it stays empty until that runs, because
     * showAds does not set it.
     */
    private var _idShowAds: String = ""

    override fun loadAds() {
        super.loadAds()

        try {
            val adRequest = AdRequest.Builder().build()
            val context = Utils.getContext()

            "$tagAds loadAds".logd()
            // Set before the request, so observers see a load in progress until onAdLoaded marks
            // LOADED; neither failure path in this method assigns it directly.
            isReadyShowAds.value = Status.LOADING

            // Start mark for the load-duration event: a request at 1000 ms that completes at 1850
            // ms logs number = 850.
            val startTime = System.currentTimeMillis()
            "AM_${idAdsName}_CallLoad".logFirebaseEvent()
            InterstitialAd.load(context, getAdsId(),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        "AM_${idAdsName}_LoadFail".logFirebaseEvent(Bundle().apply {
                            // Error text is capped at 100 characters: a 150-character message is
                            // cut to its first 100, and a 60-character one is sent whole.
                            putString(
                                "errormsg",
                                if (loadAdError.message.length < 100) loadAdError.message
                                else loadAdError.message.substring(0, 100)
                            )
                        })
                        onLoadFailed(loadAdError.message)
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        "AM_${idAdsName}_LoadDone".logFirebaseEvent()
                        val timeLoad = System.currentTimeMillis() - startTime
                        "logFirebaseEvent: TimeLoadDOne $timeLoad".logd()
                        "AM_${idAdsName}_TimeLoadDone".logFirebaseEvent(Bundle().apply {
                            putLong("number", timeLoad)
                        })

                        // Both listeners are attached before the ad is published in ads, so any
                        // show of this ad reports through this instance.
                        interstitialAd.fullScreenContentCallback = admobInterstitialCallback
                        interstitialAd.onPaidEventListener = OnPaidEventListener {
                            "$tagAds onPaidEvent".logd()
                            // The paid event uses _idShowAds as read when revenue is reported,
                            // which is the id from the latest showInterAds call.
                            LogPaidEvent.log(context, it, interstitialAd.responseInfo.toString(), getAdsId(), _idShowAds, tagAds)
                        }
                        ads = interstitialAd
                        isReadyShowAds.value = Status.LOADED
                        onLoadSuccess()
                    }
                })
        } catch (e: Exception) {
            "AM_${idAdsName}_LoadFailTryCatch".logFirebaseEvent(Bundle().apply {
                putString("errormsg", e.message)
            })
            // Exceptions thrown while building or starting the request reach the same onLoadFailed
            // hook as SDK load failures.
            onLoadFailed(e.message)
        }
    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)

        try {
            // Does nothing when no ad has loaded, and an exception is only logged, so no show hook
            // runs in either case.
            ads?.show(getActivity())
        } catch (e: Exception) {
            "AM_${_idShowAds}_ShowFTryC".logFirebaseEvent()
        }
    }

    override fun showInterAds(idShowAds: String) {
        super.showInterAds(idShowAds)
        // Stored before showing so the callback events and the paid-event log carry this placement
        // id.
        _idShowAds = idShowAds
        try {
            // Availability only chooses which event is logged; the show call below runs either way
            // and is skipped only when ads is null.
            if (isAvailable()) {
                ("AM_$_idShowAds"+"_CallShow").logFirebaseEvent()
            } else {
                ("AM_$_idShowAds"+"_NotAvailable").logFirebaseEvent()
            }
            ads?.show(getActivity())
        } catch (e: Exception) {
             ("AM_$_idShowAds"+"_ShowFTryC").logFirebaseEvent()
        }
    }

    inner class AdmobInterstitialCallback : FullScreenContentCallback() {
        override fun onAdClicked() {
            "$tagAds onAdClicked".logd()
            ("AM_$_idShowAds"+"_Click").logFirebaseEvent()
        }

        override fun onAdDismissedFullScreenContent() {
            ("AM_$_idShowAds"+"_Closed").logFirebaseEvent()
            "$tagAds onAdDismissedFullScreenContent".logd()
            // Clears the flag set in onAdShowedFullScreenContent, which pairs the two calls across
            // one full-screen period.
            AppOpenAdsManager.setAdOtherShowFullScreen(false)
            onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            ("AM_$_idShowAds"+"_FDisplay").logFirebaseEvent(Bundle().apply {
                putString(
                    "errormsg",
                    if (adError.message.length < 100) adError.message
                    else adError.message.substring(0, 100)
                )
            })
            // Reset to NONE so the ad that failed to show is no longer reported as ready.
            isReadyShowAds.value = Status.NONE
            onShowFailed(adError.message)
        }

        override fun onAdImpression() {
            "$tagAds onAdImpression".logd()
        }

        override fun onAdShowedFullScreenContent() {
            ("AM_$_idShowAds"+"_Displayed").logFirebaseEvent()
            "$tagAds onAdShowedFullScreenContent".logd()
            AppOpenAdsManager.setAdOtherShowFullScreen(true)
            // The last-interstitial time is updated only for ad ids that AdmobManager reports as
            // stored.
            if (AdmobManager.getInstance().isAdsStorageExists(getAdsId())) {
                AdsManager.setLastInterstitialTimeClick(System.currentTimeMillis())
            }
            // An AdMob interstitial is shown only once, so readiness drops to NONE and another
            // loadAds call is needed before the next show.
            isReadyShowAds.value = Status.NONE
            onShowSuccess()
        }
    }
}
