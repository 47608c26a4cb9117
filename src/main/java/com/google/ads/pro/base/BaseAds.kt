/*
 * Holds the load and show state shared by every ad type: the loaded ad object, loading and showing
 * flags, the caller's callbacks and the auto-reload switches. load and show only store the
 * callback and decide whether to start. Subclasses do the work in loadAds, showAds or showInterAds
 * and report back through the on* hooks. Those hooks reset the flags, forward to the stored
 * callbacks and may start a reload. Coroutines launched here run on IO, and launchOnMain switches
 * to the main thread.
 */
package com.google.ads.pro.base

import android.app.Activity
import android.widget.FrameLayout
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseAds<T>(
    var activity: Activity,
    var adsId: String
) : Ads(),
    CoroutineScope {

    companion object {
        const val TAG = "AdsManager"
    }

    override val coroutineContext: CoroutineContext get() = Dispatchers.IO

    private var loadCallback: LoadAdsCallback? = null
    private var showCallback: ShowAdsCallback? = null

    private var autoReload = true
    private var autoReloadAfterShowSuccess = true
    @JvmField
    var ads: T? = null
    private var isLoading = false
    private var isShowing = false

    private fun clearLoadAdsCallback() {
        loadCallback = null
    }

    private fun clearShowAdsCallback() {
        showCallback = null
    }

    private fun setLoadAdsCallback(loadCallback: LoadAdsCallback?) {
        this.loadCallback = loadCallback
    }

    private fun setShowAdsCallback(showCallback: ShowAdsCallback?) {
        this.showCallback = showCallback
    }

    fun clearAllAdsCallback() {
        clearLoadAdsCallback()
        clearShowAdsCallback()
    }

    fun isAvailable() = ads != null

    fun isLoading() = isLoading

    fun isShowing() = isShowing

    fun launchOnMain(doWork: () -> Unit): Job = launch {
        withContext(Dispatchers.Main) { doWork() }
    }

    /**
     * The callback is stored even when nothing starts, so a load already in flight reports to it.
     * Returns false while an ad is held or a load is running.
     */
    override fun load(callback: LoadAdsCallback?): Boolean {
        setLoadAdsCallback(callback)
        return if (isAvailable() || isLoading) {
            false
        } else {
            loadAds()
            true
        }
    }

    override fun onLoadSuccess() {
        isLoading = false
        loadCallback?.onLoadSuccess()
    }

    override fun onLoadFailed(message: String?) {
        isLoading = false
        loadCallback?.onLoadFailed(message)
    }

    /**
     * The reload reuses the last load callback. With autoReloadAfterShowSuccess off, the next load
     * waits for close or failure instead.
     */
    override fun onShowSuccess() {
        isShowing = true
        showCallback?.onShowSuccess()
        if (autoReload && autoReloadAfterShowSuccess) {
            load(loadCallback)
        }
    }

    override fun onShowFailed(message: String?) {
        isShowing = false
        showCallback?.onShowFailed(message)
        if (autoReload) {
            load(loadCallback)
        }
    }

    override fun onAdClosed() {
        isShowing = false
        showCallback?.onAdClosed()
        if (autoReload) {
            load(loadCallback)
        }
    }

    override fun onGetReward(amount: Int, type: String) {
        showCallback?.onGetReward(amount, type)
    }

    fun setCurrentActivity(activity: Activity) {
        this.activity = activity
    }

    /**
     * Example: with an ad loaded and both flags false, showAds runs, ads is cleared and true is
     * returned. With nothing loaded, a load starts if autoReload is on, and false is returned.
     */
    override fun show(callback: ShowAdsCallback?): Boolean {
        setShowAdsCallback(callback)
        return when {
            isLoading || isShowing -> false
            !isAvailable() -> {
                if (autoReload) loadAds()
                false
            }

            else -> {
                showAds(null)
                // Clearing the ad here lets the reload in onShowSuccess or onAdClosed get past
                // load's isAvailable check.
                ads = null
                true
            }
        }
    }

    /**
     * Follows the same rules as show, but passes the id to showInterAds(String) instead of calling
     * showAds.
     */
    fun showInterAds(callback: ShowAdsCallback?, idShowAds: String): Boolean {
        setShowAdsCallback(callback)
        return when {
            isLoading || isShowing -> false
            !isAvailable() -> {
                if (autoReload) loadAds()
                false
            }

            else -> {
                showInterAds(idShowAds)
                ads = null
                true
            }
        }
    }

    /**
     * Please notice that while Override BaseAds
     * the first line in the method should be isLoading = true
     */
    open fun loadAds() {
        // The flag set here is what load and show check; onLoadSuccess and onLoadFailed clear it.
        isLoading = true
    }

    open fun showAds(layout: FrameLayout?) {

    }

    open fun showInterAds(idShowAds: String) {}

    // switch auto reload
    fun turnOnAutoReload() {
        autoReload = true
    }

    fun turnOffAutoReload() {
        autoReload = false
    }

    fun turnOnAutoReloadAfterShowSuccess() {
        autoReloadAfterShowSuccess = true
    }

    fun turnOffAutoReloadAfterShowSuccess() {
        autoReloadAfterShowSuccess = false
    }

}
