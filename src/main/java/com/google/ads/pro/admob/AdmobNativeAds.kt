/*
 * Loads one AdMob native ad into a NativeAdView built around an inflated layout, fills its assets
 * and hands it to a FrameLayout container, logging each step as a Firebase event. loadAds creates
 * the view and sends the request; the AdLoader's forNativeAd callback binds the ad through
 * populateNativeAdView, and the AdListener reports load, failure, click and impression back to the
 * NativeAds base class. showAds can run before or after the load finishes, because it moves
 * whatever view `ads` currently holds into the given layout. An optional PreventClick setting lays
 * a grid of click-swallowing cells over chosen parts of the ad.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.cache.PreventClick
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.ads.pro.utils.convertToCamelCase
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.proxglobal.proxads.R

class AdmobNativeAds(
    activity: Activity,
    layout: FrameLayout?,
    @LayoutRes private var layoutAdId: Int,
    adsId: String,
    private val adOptions: NativeAdOptions?,
    private var tagAds: String = "Native",
    val idShowAds: String,
    val idAdsName: String,
    val preventClick: PreventClick?,
    val showMedia: Boolean?,
) : NativeAds<NativeAdView>(activity, layout, layoutAdId, adsId) {

    /**
     * The inflated ad layout placed inside the NativeAdView; populateNativeAdView looks up the
     * prevent-click grid from it, not from the adView argument.
     */
    private var layoutAd: View? = null
    /** The ad last loaded, destroyed when the next one arrives or the ads are destroyed. */
    private var nativeAd: NativeAd? = null
    /**
     * Set while a showAds call waits for its posted block, so calls made in between return early
     * instead of attaching the view twice.
     */
    private var isRunShowAds = false

    /**
     * Each asset is set inside its own try, so a missing or wrongly typed view for one asset does
     * not stop the others; setNativeAd runs last, after every asset view has been assigned.
     */
    private fun populateNativeAdView(
        nativeAd: NativeAd?, adView: NativeAdView?
    ) {
        val mediaView = adView?.findViewById<MediaView>(R.id.ad_media)
        adView?.mediaView = mediaView

        val collapseIc =
            adView?.findViewById<AppCompatImageView>(R.id.iv_collapse)
        // The collapse icon hides the media view and then itself; nothing here shows them again.
        collapseIc?.setOnClickListener {
            adView?.mediaView?.visibility = View.GONE
            collapseIc.visibility = View.GONE
        }

        // Only an explicit false hides the media; a null showMedia leaves it visible.
        if (showMedia == false) {
            adView?.mediaView?.isVisible = false
            collapseIc?.isVisible = false
        }

        adView?.apply {
            headlineView = findViewById(R.id.ad_headline)
            bodyView = findViewById(R.id.ad_body)
            callToActionView = findViewById(R.id.ad_call_to_action)
            iconView = findViewById(R.id.ad_app_icon)
            advertiserView = findViewById(R.id.ad_advertiser)
            // The rating view is looked up by resource name at runtime rather than through a
            // compiled R id.
            starRatingView = findViewById(
                resources.getIdentifier(
                    "ad_rating", "id", context.packageName
                )
            )
        }


        val gridLayout = layoutAd?.findViewById<GridLayout>(R.id.grid_layout)
        // The grid overlay is shown only when PreventClick reports status true; otherwise it is
        // hidden.
        if (preventClick?.status == true) {
            gridLayout?.isVisible = true
            // Building the cells is deferred with post so the grid's width and height are read
            // later rather than during binding, when they can still be zero.
            gridLayout?.post {
                gridLayout.columnCount = preventClick.numCol ?: 0
                gridLayout.rowCount = preventClick.numCol ?: 0
                // Rows and columns both use numCol, so the grid is square: numCol 3 gives 9 cells.
                val squareNum = (preventClick.numCol ?: 0) * (preventClick.numCol ?: 0)

                // Create and add a View to the GridLayout
                for (i in 0 until squareNum) {
                    val view = View(activity)
                    view.apply {
                        setBackgroundColor(Color.parseColor("${preventClick.colorButton}"))
                        layoutParams = GridLayout.LayoutParams()
                        layoutParams = GridLayout.LayoutParams().apply {
                            // Each cell gets an equal share of the grid, e.g. a 300x150 grid with
                            // numCol 3 gives 100x50 cells.
                            width = gridLayout.width / (preventClick.numCol ?: 0)
                            height = gridLayout.height / (preventClick.numCol ?: 0)
                        }
                        // Swallow clicks on this cell
                        setOnClickListener {
                        }
                        // Only cells whose index appears in preventClickPos are visible and take
                        // clicks; the rest are INVISIBLE, keeping their slot without receiving
                        // touches. Indices count row by row, so with numCol 3 index 4 is the
                        // centre cell.
                        visibility = if (checkExit(
                                preventClick.preventClickPos, i
                            )
                        ) View.VISIBLE else View.INVISIBLE
                    }
                    gridLayout?.addView(view)
                }
            }
        } else{
            gridLayout?.isVisible = false
        }

        try {
            (adView?.headlineView as TextView?)?.text = nativeAd?.headline
        } catch (e: Exception) {
        }

        try {
            if (nativeAd?.body == null) {
                // A missing asset is made INVISIBLE rather than GONE, so it keeps its space in the
                // layout; the blocks below follow the same rule.
                adView?.bodyView?.visibility = View.INVISIBLE
            } else {
                adView?.bodyView?.visibility = View.VISIBLE
                (adView?.bodyView as TextView?)?.text = nativeAd.body
            }
        } catch (e: Exception) {
        }

        try {
            if (nativeAd?.callToAction == null) {
                adView?.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView?.callToActionView?.visibility = View.VISIBLE
                // Only text before the first comma goes through convertToCamelCase, e.g. "Install
                // now, free" becomes "Install now" first. A view that is neither Button nor
                // AppCompatTextView keeps its text.
                try {
                    // Only the part before the first comma is shown on the button
                    when (adView?.callToActionView) {
                        is Button -> (adView?.callToActionView as Button?)?.text =
                            convertToCamelCase(nativeAd.callToAction!!.split(",")[0])

                        is AppCompatTextView -> (adView?.callToActionView as AppCompatTextView?)?.text =
                            convertToCamelCase(nativeAd.callToAction!!.split(",")[0])
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
        }

        try {
            if (nativeAd?.icon == null) {
                adView?.iconView?.visibility = View.INVISIBLE
            } else {
                adView?.iconView?.visibility = View.VISIBLE
                (adView?.iconView as ImageView?)?.setImageDrawable(nativeAd.icon?.drawable)
            }
        } catch (e: Exception) {
        }

        try {
            if (nativeAd?.price == null) {
                adView?.priceView?.visibility = View.INVISIBLE
            } else {
                adView?.priceView?.visibility = View.VISIBLE
                (adView?.priceView as TextView?)?.text = nativeAd.price
            }
        } catch (e: Exception) {
        }

        try {
            if (nativeAd?.store == null) {
                adView?.storeView?.visibility = View.INVISIBLE
            } else {
                adView?.storeView?.visibility = View.VISIBLE
                (adView?.storeView as TextView?)?.text = nativeAd.store
            }
        } catch (e: Exception) {
        }

        try {
            if (nativeAd?.starRating == null) {
                adView?.starRatingView?.visibility = View.INVISIBLE
            } else {
                adView?.starRatingView?.visibility = View.VISIBLE
                (adView?.starRatingView as RatingBar?)?.rating = nativeAd.starRating!!.toFloat()
            }
        } catch (e: Exception) {
        }

        try {
            if (nativeAd?.advertiser == null) {
                adView?.advertiserView?.visibility = View.INVISIBLE
            } else {
                adView?.advertiserView?.visibility = View.VISIBLE
                (adView?.advertiserView as TextView?)?.text = nativeAd.advertiser
            }
        } catch (e: Exception) {
        }

        // The ad is registered with the view only when both exist, so a null ad leaves the view
        // without an attached ad.
        if (nativeAd != null && adView != null) {
            adView.setNativeAd(nativeAd)
        }
    }

    /**
     * Callbacks are cleared before the ad and view are destroyed, and both fields are nulled so
     * showAds later finds nothing to attach.
     */
    override fun destroyAds() {
        super.destroyAds()
        clearAllAdsCallback()
        nativeAd?.destroy()
        nativeAd = null
        ads?.destroy()
        ads = null
    }

    override fun loadAds() {
        super.loadAds()
        try {
            logFirebaseEvent("AM_${idAdsName}_CallLoad")

            val context = Utils.getContext()
            val inflater = LayoutInflater.from(context)
            // The container is passed only for layout params; attachToRoot is false, so the layout
            // is attached to the NativeAdView below instead.
            layoutAd = inflater.inflate(
                layoutAdId, container, false
            )
            val nativeAdView = NativeAdView(context)
            // A new NativeAdView is stored in `ads` before the request, so showAds can place it,
            // hidden behind the shimmer, while the ad is still loading.
            ads = nativeAdView
            nativeAdView.addView(layoutAd)
            val adLoader = AdLoader.Builder(context, adsId).apply {
                if (adOptions != null) {
                    withNativeAdOptions(adOptions)
                }
            }.forNativeAd { ad ->
                nativeAd?.destroy()
                nativeAd = ad
                // Paid events are forwarded to LogPaidEvent together with the response info and
                // this instance's ids and tag.
                ad.setOnPaidEventListener {
                    LogPaidEvent.log(
                        context, it, "${ad.responseInfo}", adsId, idShowAds, tagAds
                    )
                }

                populateNativeAdView(ad, ads as? NativeAdView)
                try {
                    // Turn off view state saving when served through Facebook mediation
                    val connectiorResponse = ad.responseInfo?.adapterResponses?.find {
                        it.adapterClassName == "com.google.ads.mediation.facebook.FacebookMediationAdapter"
                    }
                    if (connectiorResponse != null) {
                        layoutAd?.setSaveEnabled(false)
                        layoutAd?.setSaveFromParentEnabled(false)
                        ads?.isSaveEnabled = false
                        ads?.isSaveFromParentEnabled = false
                        container?.isSaveEnabled = false
                        container?.isSaveFromParentEnabled = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
                .withAdListener(object : AdListener() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        // A click is reported to AppOpenAdsManager through setAdOtherClicked(true)
                        // before the click event is logged.
                        AppOpenAdsManager.setAdOtherClicked(true)
                        logFirebaseEvent("AM_${idShowAds}_Click")
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        logFirebaseEvent("AM_${idAdsName}_LoadFail", Bundle().apply {
                            // Error messages are cut to their first 100 characters, e.g. a
                            // 150-character message logs characters 0 to 99.
                            putString("errormsg", if (loadAdError.message.length < 100) {
                                loadAdError.message
                            } else {
                                loadAdError.message.substring(0, 100)
                            })
                        })
                        onLoadFailed(loadAdError.message)
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()

                        // An impression, not the load, is what counts as a successful show for the
                        // base class.
                        onShowSuccess()
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        logFirebaseEvent("AM_${idAdsName}_LoadDone")
                        // Elapsed time is measured from timeStartLoadAds, which is set just before
                        // loadAd is called.
                        val timeLoadAds = System.currentTimeMillis() - timeStartLoadAds
                        logFirebaseEvent("AM_${idAdsName}_TimeLoadDone", Bundle().apply {
                            putLong("number", timeLoadAds)
                        })

                        onLoadSuccess()
                        // The view hidden while loading is revealed and the shimmer removed; a
                        // missing shimmer is ignored.
                        ads?.visibility = View.VISIBLE
                        try {
                            container?.removeView(shimmer)
                        } catch (e: Exception) {
                        }
                    }

                    override fun onAdOpened() {
                        super.onAdOpened()
                    }

                }).build()

            timeStartLoadAds = System.currentTimeMillis()

            adLoader.loadAd(AdRequest.Builder().build())

            // Auto reload is switched off only after the request has been sent; any exception
            // before this point is logged as a try-catch load failure.
            turnOffAutoReload()
        } catch (e: Exception) {
            logFirebaseEvent("AM_${idAdsName}_LoadFailTryCatch")
        }
    }

    /**
     * Returns true when i appears in the list; an empty list gives false.
     */
    private fun checkExit(gridLayout: List<Int>, i: Int): Boolean {
        gridLayout.forEach {
            if (it == i){
                return true
            }
        }
        return false
    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)
        try {
            logFirebaseEvent("AM_${idShowAds}_CallShow")
            // The event is logged even when the call is dropped as a repeat.
            if (isRunShowAds) return
            isRunShowAds = true
            if (layout == null) {
                isRunShowAds = false
                return
            }
            layout.removeAllViews()
            // The layout becomes the container that the load callbacks later use to remove the
            // shimmer and adjust save state.
            container = layout

            // The flag is cleared only at the end of the posted block, so repeat calls stay
            // blocked until it has run.
            layout.post {
                this.ads?.let {
                    if (isLoading()) {
                        enableShimmer()
                        ads?.visibility = View.INVISIBLE
                    } else {
                        ads?.visibility = View.VISIBLE
                    }

                    val parent = it.parent as? ViewGroup
                    // The view is detached from any earlier parent first, because Android rejects
                    // adding a view that already has a parent.
                    parent?.removeView(it)
                    logFirebaseEvent("AM_${idShowAds}_Displayed")
                    layout.addView(ads)
                }
                // No view exists when loadAds has not run or destroyAds has cleared it; this is
                // only logged.
                if (this.ads == null) {
                    logFirebaseEvent("AM_${idShowAds}_NotAvailable")
                }

                isRunShowAds = false
            }
        } catch (e: Exception) {
            logFirebaseEvent("AM_${idShowAds}_ShowFTryC")
        }
    }
}
