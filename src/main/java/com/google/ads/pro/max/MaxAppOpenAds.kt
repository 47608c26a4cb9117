/*
 * Loads and shows an AppLovin MAX app-open ad through the InterstitialAds base and reports its
 * state through isReadyShowAds. Each loadAds call builds a new MaxAppOpenAd and attaches a revenue
 * listener that forwards to LogPaidEvent, plus a lifecycle listener. It then marks the status
 * LOADING and starts the load. A successful load stores the ad and sets LOADED; a failed load
 * retries with growing delays until maxRetryAttempt is used up, then sets ERROR. Display and hide
 * toggle the AppOpenAdsManager full-screen flag, and showAds shows only an ad that MAX reports
 * ready.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

class MaxAppOpenAds(
    activity: Activity,
    adsId: String,
    private var maxRetryAttempt: Int = 1,
    private var tagAds: String = "AppOpen"
) : InterstitialAds<MaxAppOpenAd>(activity, adsId, false) {
    /**
     * Retries made in the current run of failures, kept as a Double so it can feed pow; it is
     * reset to 0 on success and when retrying stops.
     */
    private var retryAttempt = 0.0

    override fun loadAds() {
        super.loadAds()
        val context = Utils.getContext()
        val appOpenAd = MaxAppOpenAd(this.adsId, context)

        // tagAds serves as both placement id and name type, so revenue events are named after the
        // tag, for example max_ad_imp_AppOpen.
        appOpenAd.setRevenueListener {
            StringBuilder().append(tagAds).append(" onPaidEvent").append(it.revenue)
            LogPaidEvent.log(context, it, tagAds, tagAds)
        }
        // Captured per load attempt, so each retry measures its own load time.
        val timeStartLoadAds = System.currentTimeMillis()

        appOpenAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                logFirebaseEvent("MAX_${adsId}_LoadDone")
                val clickTime = System.currentTimeMillis()
                // Load time in milliseconds since this attempt started, logged under a name that
                // holds both the tag and the unit id.
                val timeLoad = clickTime - timeStartLoadAds

                val eventName = "MAX_${tagAds}_${adsId}_TimeLoadDone"
                val bundle = Bundle()
                bundle.putLong("number", timeLoad)
                logFirebaseEvent(eventName, bundle)
                StringBuilder().append(tagAds).append(" onAdLoaded ").append(ad.networkName)
                // ads is assigned here on load success, so showAds works on the last ad that
                // finished loading.
                this@MaxAppOpenAds.ads = appOpenAd
                retryAttempt = 0.0

                this@MaxAppOpenAds.isReadyShowAds().value = Status.LOADED

                onLoadSuccess()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                val errorBundle = Bundle()
                errorBundle.putString("error_ads", tagAds)
                errorBundle.putString("error_id_ads", adsId)
                errorBundle.putString("error_event", "onAdLoadFailed")
                errorBundle.putInt("error_code", error.code)
                // Error message is cut to 100 characters
                val errorMessage =
                    if (error.message.length < 100) error.message else error.message.substring(0, 100)
                errorBundle.putString("error_message", errorMessage)
                Firebase.analytics.logEvent("DEV_ads_error", errorBundle)

                val bundle = Bundle()
                bundle.putString("errormsg", error.message)
                logFirebaseEvent("MAX_${adsId}_LoadFail", bundle)

                StringBuilder().append(tagAds).append(" onAdLoadFailed (").append(retryAttempt)
                    .append("): ").append(error.message)
                // With the default maxRetryAttempt of 1, the first failure schedules one retry and
                // the second sets ERROR. The delay is 3 to the power of the attempt count, capped
                // at 3^6: attempt 1 waits 3 s, attempt 2 waits 9 s, and no wait exceeds 729 s.
                if (maxRetryAttempt > retryAttempt) {
                    retryAttempt++
                    val delayMillis =
                        TimeUnit.SECONDS.toMillis(3.0.pow(min(6.0, retryAttempt)).toLong())
                    val h = Handler(Looper.getMainLooper())
                    // The retry calls loadAds again on the main thread, which creates a fresh
                    // MaxAppOpenAd and new listeners.
                    h.postDelayed({ loadAds() }, delayMillis)
                } else {
                    // Resetting here lets a later loadAds call start a new run of retries.
                    retryAttempt = 0.0
                    this@MaxAppOpenAds.isReadyShowAds().value = Status.ERROR

                    onLoadFailed(error.message)
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                StringBuilder().append(tagAds).append(" onAdDisplayed")
                // Tells AppOpenAdsManager that a full-screen ad is showing; onAdHidden clears the
                // flag.
                AppOpenAdsManager.setAdOtherShowFullScreen(true)

                this@MaxAppOpenAds.isReadyShowAds().value = Status.NONE

                onShowSuccess()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                val errorBundle = Bundle()
                errorBundle.putString("error_ads", tagAds)
                errorBundle.putString("error_id_ads", adsId)
                errorBundle.putString("error_event", "onAdDisplayFailed")
                errorBundle.putInt("error_code", error.code)
                // Error message is cut to 100 characters
                val errorMessage =
                    if (error.message.length < 100) error.message else error.message.substring(0, 100)
                errorBundle.putString("error_message", errorMessage)
                Firebase.analytics.logEvent("DEV_ads_error", errorBundle)
                StringBuilder().append(tagAds).append(" onAdDisplayFailed: ").append(error.message)

                // A failed display resets status to NONE, not ERROR.
                this@MaxAppOpenAds.isReadyShowAds().value = Status.NONE

                onShowFailed(error.message)
            }

            override fun onAdHidden(ad: MaxAd) {
                StringBuilder().append(tagAds).append(" onAdHidden")
                AppOpenAdsManager.setAdOtherShowFullScreen(false)

                onAdClosed()
            }

            override fun onAdClicked(ad: MaxAd) {
                StringBuilder().append(tagAds).append(" onAdClicked")
                // Click events use a fixed name that holds neither the tag nor the unit id.
                logFirebaseEvent("MAX_OpenAds_Click")
            }
        })

        StringBuilder().append(tagAds).append(" loadAds")
        // Set before loadAd, so the listener's LOADED or ERROR comes after it.
        this.isReadyShowAds().value = Status.LOADING
        appOpenAd.loadAd()
    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)
        // Shows only when a loaded ad exists and MAX reports it ready; otherwise status becomes
        // NONE and onShowFailed gets a fixed message.
        if (ads != null && ads!!.isReady) {
            ads?.showAd()
        } else {
            this.isReadyShowAds().value = Status.NONE
            onShowFailed("Ads are not ready")
        }
    }
}
