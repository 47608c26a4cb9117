/*
 * Wraps an AppLovin MAX rewarded ad in the InterstitialAds base class. loadAds gets the rewarded
 * ad for adsId, attaches revenue and lifecycle listeners, sets the status to LOADING and starts
 * the load. The callbacks drive the shared isReadyShowAds status: LOADED after a load, and NONE
 * after a display or a display failure. They also forward to the base hooks for load, show, close
 * and reward. The ad is stored in ads only when it loads, so showAds works only after a successful
 * load; otherwise it reports a show failure.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.logFirebaseEvent

class MaxRewardAds(
    activity: Activity,
    adsId: String,
    private var maxRetryAttempt: Int = 1,
    private var tagAds: String = "Reward",
    val idShowAds: String
) : InterstitialAds<MaxRewardedAd>(activity, adsId) {
    private var retryAttempt = 0.0
    override fun loadAds() {
        super.loadAds()
        logFirebaseEvent("MAX_" + tagAds + "_" + idShowAds + "_CallLoad")
        try {
            // Both listeners are attached before loadAd is called, so every callback of this load
            // reaches them.
            val maxRewardedAd: MaxRewardedAd = MaxRewardedAd.getInstance(adsId, activity)
            maxRewardedAd.setRevenueListener { ad ->
                Log.i("AppOpen", tagAds + " onPaidEvent" + ad.revenue)
                LogPaidEvent.log(activity, ad, idShowAds, tagAds)
            }
            // The onAdLoaded closure captures this start time to log load duration in
            // milliseconds. For example, a start at 1000 and a load at 3500 logs 2500.
            val timeStartLoadAds = System.currentTimeMillis()
            maxRewardedAd.setListener(object : MaxRewardedAdListener {
                override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                    // Rewarded ad was displayed and user should receive the reward
                    logFirebaseEvent("MAX_" + tagAds + "_" + idShowAds + "_ClickButtonDone")
                    Log.i(
                        "AppOpen",
                        tagAds + " onUserRewarded: amount=" + reward.amount + ", label="
                                + reward.label
                    )
                    // Passes the reward amount and label to the base hook. This is separate from
                    // onAdHidden, so the reward and the close reach the base class as two calls.
                    onGetReward(reward.amount, reward.label)
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    Log.i("AppOpen", tagAds + " onAdDisplayed")
                    logFirebaseEvent("MAX_" + tagAds + "_" + idShowAds + "_Displayed")
                    // Marks another full-screen ad as showing for AppOpenAdsManager. onAdHidden
                    // clears it, so the two calls must stay paired.
                    AppOpenAdsManager.setAdOtherShowFullScreen(true)
                    // Once the ad is displayed, the status drops to NONE, so observers no longer
                    // see a loaded ad.
                    isReadyShowAds().value = Status.NONE
                    onShowSuccess()
                }

                override fun onAdHidden(ad: MaxAd) {
                    Log.i("AppOpen", tagAds + " onAdHidden")
                    logFirebaseEvent("MAX_" + tagAds + "_" + idShowAds + "_Closed")
                    AppOpenAdsManager.setAdOtherShowFullScreen(false)
                    onAdClosed()
                }

                override fun onAdClicked(ad: MaxAd) {
                    Log.i("AppOpen", tagAds + " onAdClicked")
                    logFirebaseEvent("MAX_" + idShowAds + "_Click")
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    logFirebaseEvent("MAX_" + tagAds + "_" + idShowAds + "_LoadFail", Bundle().apply {
                        // Keeps at most the first 100 characters of the error message. A
                        // 150-character message is logged as characters 0 to 99.
                        putString(
                            "errormsg",
                            if (error.message.length < 100) error.message else error.message.substring(
                                0,
                                100
                            )
                        )
                    })
                    onLoadFailed(error.message)
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    logFirebaseEvent("MAX_" + tagAds + "_" + idShowAds + "_FDisplay")
                    Log.i("AppOpen", tagAds + " onAdDisplayFailed: " + error.message)
                    isReadyShowAds().value = Status.NONE
                    onShowFailed(error.message)
                }

                override fun onAdLoaded(ad: MaxAd) {
                    logFirebaseEvent("MAX_" + tagAds + "_" + idShowAds + "_LoadDone")
                    logFirebaseEvent(
                        "MAX_" + tagAds + "_" + idShowAds + "_TimeLoadDone",
                        Bundle().apply {
                            putLong("number", System.currentTimeMillis() - timeStartLoadAds)
                        })
                    Log.i("AppOpen", tagAds + " onAdLoaded " + ad.revenue)
                    // ads is assigned only here, so showAds sees null until a load succeeds.
                    ads = maxRewardedAd
                    retryAttempt = 0.0
                    isReadyShowAds().value = Status.LOADED
                    onLoadSuccess()
                }
            })
            // Load the ad
            Log.i("AppOpen", "$tagAds loadAds")
            // The status becomes LOADING before loadAd, so observers see loading before any load
            // callback changes it.
            isReadyShowAds().value = Status.LOADING
            maxRewardedAd.loadAd()
        } catch (e: Exception) {
            // A setup exception reports through the same onLoadFailed hook as an SDK load failure.
            // Its message may be null.
            logFirebaseEvent("MAX_" + idShowAds + "_LoadFailTryCatch", Bundle().apply {
                putString(
                    "errormsg",
                    e.message
                )
            })
            onLoadFailed(e.message)
        }
        // Runs after setup whether or not it threw.
        turnOffAutoReloadAfterShowSuccess()
    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)
        try {
            // Shows only when an ad is stored and reports ready. A null or unready ad sets NONE
            // and calls onShowFailed with "Ads are not ready".
            if (ads == null || ads?.isReady == false) {
                logFirebaseEvent("MAX_" + tagAds + "_" + idShowAds + "_NotAvailable")
                isReadyShowAds().value = Status.NONE
                onShowFailed("Ads are not ready")
            } else {
                logFirebaseEvent("MAX_" + tagAds + "_" + idShowAds + "_CallShow")
                ads?.showAd()
            }
        } catch (_: Exception) {
            // An exception here is only logged. No status change or failure hook follows.
            logFirebaseEvent("MAX_" + idShowAds + "_ShowFTryC")
        }
    }
}
