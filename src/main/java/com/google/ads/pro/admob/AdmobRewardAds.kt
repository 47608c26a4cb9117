/*
 * Loads and shows one AdMob rewarded ad, logs each stage as an analytics event and moves
 * isReadyShowAds through LOADING, LOADED and NONE. loadAds requests the ad. Once it loads, loadAds
 * attaches the shared full-screen callback and a paid-event listener, then stores the ad in ads.
 * showAds displays the ad with a reward listener that passes the earned amount and type to
 * onGetReward. The inner callback reports display, failure and dismissal to the base hooks and
 * turns the app-open manager's full-screen flag on and off. The placement id idShowAds is fixed at
 * construction, so every event from one instance uses the same id.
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
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Built without an isCallTime argument, so the base class receives only the activity and the ads
 * id.
 */
class AdmobRewardAds(
    activity: Activity,
    adsId: String,
    val idShowAds: String,
    val idAdsName: String
) : InterstitialAds<RewardedAd>(activity, adsId) {

    private val tagAds: String = "Reward"
    /**
     * Created lazily on first read and reused for every ad this instance loads.
     */
    private var admobRewardCallback: AdmobRewardCallback? = null
        get() {
            if (field == null) {
                field = AdmobRewardCallback()
            }
            return field
        }

    override fun loadAds() {
        super.loadAds()

        try {
            val adRequest = AdRequest.Builder().build()
            val context = Utils.getContext()
            "AM_${idAdsName}_CallLoad".logFirebaseEvent()
            "$tagAds loadAds".logd()
            // Set before the request, so observers see LOADING until onAdLoaded marks LOADED.
            isReadyShowAds.value = Status.LOADING

            // Start mark for the load-duration event: a request at 2000 ms that finishes at 2600
            // ms logs number = 600.
            val loadStartTime = System.currentTimeMillis()
            RewardedAd.load(context, getAdsId(), adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    "AM_${idAdsName}_LoadFail".logFirebaseEvent(Bundle().apply {
                        // Messages of 100 or more characters are cut to their first 100; shorter
                        // ones are sent unchanged.
                        putString(
                            "errormsg",
                            if (loadAdError.message.length < 100) loadAdError.message
                            else loadAdError.message.substring(0, 100)
                        )
                    })
                    onLoadFailed(loadAdError.message)
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    "AM_${idAdsName}_LoadDone".logFirebaseEvent()
                    val timeLoad = System.currentTimeMillis() - loadStartTime
                    "AM_${idAdsName}_TimeLoadDone".logFirebaseEvent(Bundle().apply {
                        putLong("number", timeLoad)
                    })
                    // Attached before ads is assigned, so any show of this ad reports through this
                    // instance's callback.
                    rewardedAd.fullScreenContentCallback = admobRewardCallback
                    rewardedAd.onPaidEventListener = OnPaidEventListener {
                        "$tagAds onPaidEvent".logd()
                        // Revenue is logged with the fixed idShowAds and with the context captured
                        // when loading started.
                        LogPaidEvent.log(context, it, rewardedAd.responseInfo.toString(), getAdsId(), idShowAds, tagAds)
                    }

                    ads = rewardedAd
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
            "AM_${idShowAds}_CallShow".logFirebaseEvent()
            ads?.show(
                getActivity()
            ) {  rewardItem ->
                "$tagAds onUserEarnedReward: amount=${rewardItem.amount}, type=${rewardItem.type}".logd()
                // Runs from the reward listener, apart from onShowSuccess and onAdClosed, and only
                // when the SDK grants a reward.
                onGetReward(rewardItem.amount, rewardItem.type)
            }
        } catch (e: Exception) {
            "AM_${idShowAds}_ShowFTryC".logFirebaseEvent()
        }
    }

    inner class AdmobRewardCallback : FullScreenContentCallback() {
        override fun onAdClicked() {
            "$tagAds onAdClicked".logd()
            "AM_${idShowAds}_Click".logFirebaseEvent()
        }

        override fun onAdDismissedFullScreenContent() {
            "$tagAds onAdDismissedFullScreenContent".logd()
            "AM_${tagAds}_${idShowAds}_Close".logFirebaseEvent()
            // Clears the full-screen flag that onAdShowedFullScreenContent set when the ad
            // appeared.
            AppOpenAdsManager.setAdOtherShowFullScreen(false)
            onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // Errors while logging are caught here so the status reset and onShowFailed below
            // still run.
            try {
                "AM_${tagAds}_${idShowAds}_FDisplay".logFirebaseEvent(Bundle().apply {
                    putString(
                        "errormsg",
                        if (adError.message.length < 100) adError.message
                        else adError.message.substring(0, 100)
                    )
                })
            } catch (e: Exception) {
                "AM_${tagAds}_${idShowAds}_ShowFTryC".logFirebaseEvent()
            }
            "$tagAds onAdFailedToShowFullScreenContent: ${adError.message}".logd()
            // Readiness drops to NONE so the ad that failed to show is not offered again.
            isReadyShowAds.value = Status.NONE
            onShowFailed(adError.message)
        }

        override fun onAdImpression() {
            "$tagAds onAdImpression".logd()
        }

        override fun onAdShowedFullScreenContent() {
            "AM_${tagAds}_${idShowAds}_Show".logFirebaseEvent()
            "$tagAds onAdShowedFullScreenContent".logd()
            // Marks another full-screen ad as showing until dismissal clears the flag; readiness
            // then drops to NONE because a rewarded ad is shown only once.
            AppOpenAdsManager.setAdOtherShowFullScreen(true)
            isReadyShowAds.value = Status.NONE
            onShowSuccess()
        }
    }
}
