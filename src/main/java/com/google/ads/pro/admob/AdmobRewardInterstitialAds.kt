/*
 * Loads and shows one AdMob rewarded interstitial ad, logging each step to Firebase analytics and
 * passing outcomes to the base class hooks. loadAds marks the status LOADING and starts an async
 * request. On success it attaches the shared full-screen callback and a paid-event listener,
 * stores the ad and marks it LOADED. showAds then shows the stored ad. The callback reports
 * display, dismissal or show failure, toggles AppOpenAdsManager's other-full-screen flag and
 * resets the status to NONE.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout

import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AdmobRewardInterstitialAds(
    activity: Activity,
    adsId: String,
    private var tagAds: String = "RewardedInterstitial",
    val idShowAds: String,
    val idAdsName: String
) : InterstitialAds<RewardedInterstitialAd>(activity, adsId) {

        /**
         * Created once by getAdmobRewardCallback and reused, so every ad this instance loads
         * shares one callback object.
         */
        private var admobRewardCallback: AdmobRewardCallback? = null

        /**
         * Lazily creates the callback on first call and returns the cached one afterwards; there
         * is no locking around the null check.
         */
        private fun getAdmobRewardCallback(): AdmobRewardCallback {
            return if (admobRewardCallback != null) {
                admobRewardCallback!!
            } else {
                admobRewardCallback = AdmobRewardCallback()
                admobRewardCallback!!
            }
        }

        /**
         * Declared inner so it can read idShowAds, tagAds and adsId and call the base hooks of the
         * owning instance.
         */
        inner class AdmobRewardCallback : FullScreenContentCallback() {
            override fun onAdClicked() {
                logFirebaseEvent("AM_${idShowAds}_Click")
            }

            override fun onAdDismissedFullScreenContent() {
                logFirebaseEvent("AM_${idShowAds}_Closed")
                // Clears the flag set in onAdShowedFullScreenContent once the ad closes, then
                // notifies the base class.
                AppOpenAdsManager.setAdOtherShowFullScreen(false)
                onAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Firebase.analytics.logEvent("DEV_ads_error", Bundle().apply {
                    putString("error_ads", tagAds)
                    putString("error_id_ads", adsId)
                    putString("error_event", "onAdFailedToShowFullScreenContent")
                    putInt("error_code", adError.code)
                    // Keeps at most the first 100 characters: a 250-character message logs
                    // characters 0 to 99, while a 99-character one is logged whole.
                    putString("error_message", if(adError.message.length < 100) adError.message else adError.message.substring(0,100))
                })
                logFirebaseEvent("AM_${idShowAds}_FDisplay", Bundle().apply {
                    putString("errormsg", if(adError.message.length < 100) adError.message else adError.message.substring(0,100))
                })
                // Status returns to NONE, so a new load is needed before the next show; the ads
                // field itself is not cleared here.
                isReadyShowAds.value = InterstitialAds.Status.NONE
                onShowFailed(adError.message)
            }

            override fun onAdImpression() {
            }

            override fun onAdShowedFullScreenContent() {
                logFirebaseEvent("AM_${idShowAds}_Displayed")
                // Set on display so AppOpenAdsManager knows another full-screen ad is up until
                // dismissal clears it.
                AppOpenAdsManager.setAdOtherShowFullScreen(true)
                isReadyShowAds.value = InterstitialAds.Status.NONE
                onShowSuccess()
            }

    }

    override fun loadAds() {
        super.loadAds()
        try {
            val adRequest = AdRequest.Builder().build()
            val context = Utils.context
            logFirebaseEvent("AM_${idAdsName}_CallLoad")
            // Set before the async request; it becomes LOADED only in onAdLoaded, and the failure
            // branches here set no status themselves.
            isReadyShowAds.value = InterstitialAds.Status.LOADING
            // Used to time the load: a start at 1000 ms and onAdLoaded at 3500 ms logs 2500 as
            // "number".
            val timeStartLoadAds = System.currentTimeMillis()
            RewardedInterstitialAd.load(context, adsId, adRequest, object :
                RewardedInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError : LoadAdError) {
                    Firebase.analytics.logEvent("DEV_ads_error", Bundle().apply {
                        putString("error_ads", tagAds)
                        putString("error_id_ads", adsId)
                        putString("error_event", "onAdFailedToLoad")
                        putInt("error_code", adError.code)
                        putString("error_message", if(adError.message.length < 100) adError.message else adError.message.substring(0,100))
                    })
                    logFirebaseEvent("AM_${idAdsName}_LoadFail", Bundle().apply {
                        putString("errormsg", adError.message)
                    })
                    onLoadFailed(adError.message)
                }

                override fun onAdLoaded(rewardAd: RewardedInterstitialAd) {
                    logFirebaseEvent("AM_${idAdsName}_LoadDone")
                    val timeLoadAds = System.currentTimeMillis() - timeStartLoadAds
                    logFirebaseEvent("AM_${idAdsName}_TimeLoadDone", Bundle().apply {
                        putLong("number", timeLoadAds)
                    })
                    // The callback and paid listener are attached before the ad is stored, so any
                    // show of it reports through them.
                    rewardAd.fullScreenContentCallback = getAdmobRewardCallback()
                    // Each paid event is passed to LogPaidEvent with the response info, the ad id,
                    // idShowAds and tagAds.
                    rewardAd.setOnPaidEventListener {
                        LogPaidEvent.log(
                            context,
                            it,
                            rewardAd.responseInfo.toString(),
                            adsId,
                            idShowAds,
                            tagAds
                        )
                    }
                    ads = rewardAd
                    isReadyShowAds.value = InterstitialAds.Status.LOADED
                    onLoadSuccess()

                }
            })
        } catch (e: Exception) {
            // Reached only for exceptions thrown synchronously while building or starting the
            // request; async failures arrive in onAdFailedToLoad.
            logFirebaseEvent("AM_${idAdsName}_LoadFailTryCatch", Bundle().apply {
                putString("errormsg", e.message)
            })
            onLoadFailed(e.message)
        }
    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)
        try {
            logFirebaseEvent("AM_${idShowAds}_CallShow")
            // When no ad has loaded, ads is null and nothing is shown or reported. The reward
            // amount and type go to onGetReward, separately from the dismissal callback.
            ads?.show(activity, OnUserEarnedRewardListener { rewardItem ->
                onGetReward(rewardItem.amount, rewardItem.type)
            })
        } catch (e: Exception) {
            // A thrown exception is only logged; onShowFailed is not called and the status is left
            // unchanged.
            logFirebaseEvent("AM_${idShowAds}_ShowFTryC")
        }
    }
}
