/*
 * Shows an AdMob app-open ad through the shared InterstitialAds base and reports how the
 * full-screen show turns out. showAds attaches one lazily created callback before calling show, so
 * each full-screen event for that ad goes through it. The callback raises the AppOpenAdsManager
 * other-full-screen flag when the ad appears and lowers it on dismissal. It resets the ready
 * status to NONE on success or failure and forwards the result to the base hooks onShowSuccess,
 * onShowFailed and onAdClosed.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout

import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AdmobAppOpenAds(activity: Activity, adsId: String, private val tagAds: String = "AdmobAppOpen") :
    InterstitialAds<AppOpenAd>(activity, adsId) {

    private var admobAppOpenCallback: AdmobAppOpenCallback? = null

    private fun getAdmobAppOpenCallback(): AdmobAppOpenCallback? {
        if (admobAppOpenCallback == null) {
            admobAppOpenCallback = AdmobAppOpenCallback()
        }
        return admobAppOpenCallback
    }


    override fun loadAds() {
        super.loadAds()

    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)
        // Set before show so the ad's full-screen events reach this callback; when ads is null,
        // both calls do nothing.
        ads?.fullScreenContentCallback = getAdmobAppOpenCallback()
        ads?.show(activity)
    }


    inner class AdmobAppOpenCallback : FullScreenContentCallback() {
        override fun onAdClicked() {
            "AM_OpenApp_Click".logFirebaseEvent()
        }

        override fun onAdDismissedFullScreenContent() {
            AppOpenAdsManager.setAdOtherShowFullScreen(false)
            onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            val bundle = Bundle().apply {
                putString("error_ads", tagAds)
                putString("error_id_ads", adsId)
                putString("error_event", "onAdFailedToShowFullScreenContent")
                putInt("error_code", adError.code)
                // Messages shorter than 100 characters are kept whole; a 150-character message is
                // cut to its first 100.
                if (adError.message.length < 100) putString(
                    "error_message", adError.message
                ) else putString("error_message", adError.message.substring(0, 100))
            }

            Firebase.analytics.logEvent("DEV_ads_error", bundle)
            isReadyShowAds().value = InterstitialAds.Status.NONE
            onShowFailed(adError.message)
        }

        override fun onAdImpression() {
        }

        override fun onAdShowedFullScreenContent() {
            AppOpenAdsManager.setAdOtherShowFullScreen(true)
            isReadyShowAds().value = InterstitialAds.Status.NONE
            onShowSuccess()
        }

    }
}
