/*
 * Loads and displays an AdMob banner through the BannerAds base, logging each step as an analytics
 * event. loadAds builds the AdView, attaches its listener and paid-event logger, starts the
 * request and stores the view in ads. showAds later places that view in a FrameLayout, which
 * becomes container. The listener and showAds share container, ads, timeLoadAds and isLoading: a
 * successful load reveals the view and removes the shimmer, and collapsible banners resize the
 * container when opened or closed.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.applovin.sdk.AppLovinSdkUtils
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.ads.pro.utils.Utils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdmobBannerAds(
    activity: Activity,
    layout: FrameLayout?,
    adsId: String,
    private val adSize: AdSize? = null,
    private val collapsibleType: String? = null,
    val idShowAds: String,
    val idAdsName: String
) :
    BannerAds<AdView>(activity, layout, adsId) {

    private val tagAds = "Banner"

    /**
     * Width in dp is the screen's pixel width divided by density, e.g. 1080 px at 2.75 gives
     * 392.7, truncated to 392; that width yields an anchored adaptive size for the current
     * orientation.
     */
    private fun getAdSizeDefault(): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        val adWidthPixels = outMetrics.widthPixels
        val adWidth = (adWidthPixels.toFloat() / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /**
     * Blocks a second showAds while a posted placement is pending; it is cleared when the posted
     * block runs or when the layout is null.
     */
    private var isRunShowAds = false

    override fun destroyAds() {
        super.destroyAds()
        clearAllAdsCallback()
        ads?.destroy()
        ads = null
    }

    override fun loadAds() {
        super.loadAds()
        "AM_${idAdsName}_Show".logFirebaseEvent()
        try {
            "AM_${idAdsName}_CallLoad".logFirebaseEvent()
            val adRequest = AdRequest.Builder()
            val mContext = Utils.getContext()
            // Only "top" and "bottom" request a collapsible banner; any other value, including
            // null, loads a normal one.
            if ((collapsibleType == "top") || (collapsibleType == "bottom")) {
                val extras = Bundle().apply {
                    putString("collapsible", collapsibleType)
                }
                adRequest.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            }
            val adView = AdView(mContext)

            // A size passed to the constructor wins; otherwise the full-width adaptive size is
            // computed.
            adView.setAdSize(adSize ?: getAdSizeDefault())
            adView.adUnitId = adsId
            adView.setAdListener(object : AdListener() {

                override fun onAdClicked() {
                    super.onAdClicked()
                    "AM_${idShowAds}_Click".logFirebaseEvent()
                    AppOpenAdsManager.setAdOtherClicked(true)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    // Collapsible banners: shrink the container back to the banner's own height
                    if ((collapsibleType == "top") || (collapsibleType == "bottom")) {
                        container?.apply {
                            layoutParams = layoutParams.apply {
                                // The banner's height in dp is converted to pixels; with no banner
                                // or no size, the container height becomes 0.
                                height = AppLovinSdkUtils.dpToPx(
                                    mContext,
                                    this@AdmobBannerAds.ads?.adSize?.height ?: 0
                                )
                            }
                        }
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    val eventLoadFailName = "AM_${idAdsName}_LoadFail"
                    val bundle = Bundle().apply {
                        // Error text is capped at 100 characters for the event parameter.
                        if (loadAdError.message.length < 100) putString(
                            "errormsg", loadAdError.message
                        ) else putString("errormsg", loadAdError.message.substring(0, 100))
                    }

                    eventLoadFailName.logFirebaseEvent(bundle)
                    onLoadFailed(loadAdError.message)
                }

                override fun onAdImpression() {
                    "AM_${idShowAds}_PassedLogic".logFirebaseEvent()
                    super.onAdImpression()
                    onShowSuccess()
                }

                override fun onAdLoaded() {
                    val eventLoadSuccessName = "AM_${idAdsName}_LoadDone"
                    eventLoadSuccessName.logFirebaseEvent()


                    // Elapsed time since the request or the previous load, then reset so a later
                    // load on the same view is measured from this one.
                    val nowTimeLoadDone = System.currentTimeMillis() - timeLoadAds
                    val eventTimeLoad = "AM_${idAdsName}_TimeLoadDone"
                    val bundle = Bundle()
                    bundle.putLong("number", nowTimeLoadDone)
                    eventTimeLoad.logFirebaseEvent(bundle)
                    timeLoadAds = System.currentTimeMillis()

                    super.onAdLoaded()
                    onLoadSuccess()
                    // The banner is made visible and the shimmer placeholder removed only after a
                    // successful load.
                    this@AdmobBannerAds.ads?.visibility = View.VISIBLE
                    container?.removeView(shimmer)
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                    // Same resize as on close, applied when the collapsible banner opens.
                    if ((collapsibleType == "top") || (collapsibleType == "bottom")) {
                        container?.apply {
                            layoutParams = layoutParams.apply {
                                height = AppLovinSdkUtils.dpToPx(
                                    mContext,
                                    this@AdmobBannerAds.ads?.adSize?.height ?: 0
                                )
                            }
                        }
                    }
                }

                override fun onAdSwipeGestureClicked() {
                    super.onAdSwipeGestureClicked()
                }
            })
            adView.setOnPaidEventListener {
                LogPaidEvent.log(mContext, it, adView.responseInfo.toString(), adsId, idShowAds, tagAds)
            }

            // Set before loadAd so onAdLoaded can measure the load time.
            timeLoadAds = System.currentTimeMillis()

            adView.loadAd(adRequest.build())
            // Stored as soon as the request starts, so showAds can place the view while it is
            // still loading, hidden until onAdLoaded.
            ads = adView
            turnOffAutoReload()

        } catch (e: Exception) {
            // Any exception while building or requesting the banner ends in the load-failure path
            // with its message.
            val eventLoadFailTryCatchName = "AM_${idAdsName}_LoadFailTryCatch"
            val bundle = Bundle().apply {
                putString("errormsg", e.message)
            }
            eventLoadFailTryCatchName.logFirebaseEvent(bundle)
            onLoadFailed(e.message)
        }

    }

    override fun pauseAds() {
        super.pauseAds()
        ads?.pause()
    }

    override fun resumeAds() {
        super.resumeAds()
        ads?.resume()
    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)
        try {
            if (isRunShowAds) return
            isRunShowAds = true

            // With no layout, the failure is logged and the guard is released at once.
            if (layout == null) {
                "AM_${idShowAds}_FDisplay".logFirebaseEvent()
                isRunShowAds = false
                return
            }
            "AM_${idShowAds}_CallShow".logFirebaseEvent()
            // Existing children are cleared and this layout becomes container, which the listener
            // later resizes and removes the shimmer from.
            layout.removeAllViews()
            container = layout

            // Placement runs in a later pass of the layout's message queue. The view is first
            // detached from any earlier parent, since a view can have only one parent, and stays
            // invisible while still loading.
            layout.post {
                ads?.let {
                    if (isLoading) it.visibility = View.INVISIBLE
                    else it.visibility = View.VISIBLE
                    (it.parent as? ViewGroup)?.removeView(it)
                    layout.addView(it)
                    "AM_${tagAds}_${idShowAds}_Displayed".logFirebaseEvent()

                }
                // No banner exists yet, for instance when showAds runs before loadAds, so only the
                // unavailable events are logged.
                if (ads == null) {
                    "AM_${idShowAds}_FDisplay".logFirebaseEvent()
                    "AM_${idShowAds}_NotAvailable".logFirebaseEvent()
                }
                isRunShowAds = false
            }
        } catch (e: Exception) {
            "AM_${idShowAds}_ShowFTryC".logFirebaseEvent()
        }

    }

}
