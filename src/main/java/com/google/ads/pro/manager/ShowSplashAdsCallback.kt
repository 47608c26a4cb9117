/*
 * Wraps another ShowAdsCallback for splash ads and forwards every event to it. On show success or
 * failure, it first logs a "Lib_Splash_request" analytics event.
 */
package com.google.ads.pro.manager

import android.os.Bundle
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class ShowSplashAdsCallback(private val timeStartLoadAds: Long, private val callback: ShowAdsCallback) : ShowAdsCallback() {
    override fun onAdClosed() {
        super.onAdClosed()
        callback.onAdClosed()
    }

    override fun onGetReward(value: Int, type: String) {
        super.onGetReward(value, type)
        callback.onGetReward(value, type)
    }

    override fun onShowFailed(error: String?) {
        super.onShowFailed(error)
        val bundle = Bundle()
        bundle.putBoolean("isShowed", false)
        // Gives the elapsed milliseconds since the caller's start time. For example, a start at
        // 1000 and a failure at 4500 logs 3500, and success logs the same measure with isShowed
        // true.
        bundle.putLong("time", System.currentTimeMillis() - timeStartLoadAds)
        Firebase.analytics.logEvent("Lib_Splash_request", bundle)

        callback.onShowFailed(error)
    }

    override fun onShowSuccess() {
        super.onShowSuccess()
        val bundle = Bundle()
        bundle.putBoolean("isShowed", true)
        bundle.putLong("time", System.currentTimeMillis() - timeStartLoadAds)
        Firebase.analytics.logEvent("Lib_Splash_request", bundle)

        callback.onShowSuccess()
    }
}
