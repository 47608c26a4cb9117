/*
 * Loads one AppLovin MAX native ad into a view built from the given layout, fills its text, icon,
 * media, options and call-to-action slots, and attaches it to a FrameLayout on request. loadAds
 * builds the binder and a placeholder view, then starts the loader. On success the loader swaps
 * the loaded view into `ads` and removes the shimmer. showAds can run before or after that, since
 * it moves whatever view `ads` holds at that moment into the container. The layoutAd field links
 * loading with populateNativeAdView, which finds the click-blocking grid in the inflated layout.
 * Load, click and show steps log Firebase events whose names are built from tagAds and idShowAds.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.cache.PreventClick
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.ads.pro.utils.convertToCamelCase
import com.google.ads.pro.utils.logFirebaseEvent
import com.proxglobal.proxads.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MaxNativeAds(
    activity: Activity,
    container: FrameLayout?,
    @LayoutRes private var layoutAdId: Int,
    adsId: String,
    private var tagAds: String = "Native",
    val idShowAds: String,
    val preventClick: PreventClick?,
    val showMedia: Boolean?,
) : NativeAds<MaxNativeAdView>(activity, container, layoutAdId, adsId) {
    /**
     * Holds the layout inflated by the latest loadAds call; populateNativeAdView looks up the grid
     * overlay here rather than in the delivered ad view.
     */
    private var layoutAd: View? = null
    /**
     * Base teardown runs first, then callbacks are dropped and the view is cleared, so a later
     * showAds logs NotAvailable and adds nothing.
     */
    override fun destroyAds() {
        super.destroyAds()
        clearAllAdsCallback()
        ads = null
    }

    /**
     * Linear membership test: for example ([0, 4], 4) gives true, and an empty list gives false
     * for any item.
     */
    private fun checkExit(itemList: List<Int>, item: Int): Boolean {
        for (i in itemList) {
            if (i == item) return true
        }
        return false
    }

    override fun loadAds() {
        super.loadAds()
        // Inflation and the ad view use the shared context from Utils, not the activity passed to
        // the constructor.
        val context = Utils.context
        "MAX_${tagAds}_${idShowAds}_CallLoad".logFirebaseEvent()
        // Passing false means the view is only bound here; showAds adds it to a container later.
        val adView = LayoutInflater.from(context).inflate(layoutAdId, container, false)
        layoutAd = adView
        // Maps the layout's view ids to the MAX native slots; a slot is filled only if layoutAdId
        // contains that id.
        val binder = MaxNativeAdViewBinder.Builder(adView)
            .setTitleTextViewId(R.id.ad_headline)
            .setBodyTextViewId(R.id.ad_body)
            .setAdvertiserTextViewId(R.id.ad_advertiser)
            .setIconImageViewId(R.id.ad_app_icon)
            .setMediaContentViewGroupId(R.id.ad_media)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .setCallToActionButtonId(R.id.ad_call_to_action)
            .build()

        // This empty view is set first so showAds has something to place while the request is
        // pending.
        ads = MaxNativeAdView(binder, context)
        try {
            val nativeLoader = MaxNativeAdLoader(adsId, context)
            // Each revenue report from this loader is forwarded together with the placement id and
            // tag.
            nativeLoader.setRevenueListener { ad ->
                LogPaidEvent.log(context, ad, idShowAds, tagAds)
            }
            nativeLoader.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdExpired(ad: MaxAd) {
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                    // Sets the shared other-ad-clicked flag on AppOpenAdsManager before logging
                    // the click.
                    AppOpenAdsManager.setAdOtherClicked(true)
                    "MAX_${idShowAds}_Click".logFirebaseEvent()
                }

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    "MAX_${tagAds}_${idShowAds}_LoadFail".logFirebaseEvent(bundleOf("errormsg" to error.message))
                    // Passes the SDK's message on to the base class's failure handling.
                    onLoadFailed(error.message)
                }

                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    "MAX_${tagAds}_${idShowAds}_LoadDone".logFirebaseEvent()
                    // Elapsed time in ms from the stamp set just before loadAd; for example, a
                    // start of 10000 and a callback at 11250 give 1250.
                    val timeDone = System.currentTimeMillis() - timeStartLoadAds
                    "MAX_${tagAds}_${idShowAds}_TimeLoadDone".logFirebaseEvent(bundleOf("number" to timeDone))
                    // Base success handling runs before the view is filled and swapped in.
                    onLoadSuccess()
                    populateNativeAdView(ad.nativeAd, nativeAdView)
                    // From here on, showAds attaches the loaded view instead of the placeholder.
                    ads = nativeAdView
                    ads?.isVisible = true

                    try {
                        container?.removeView(shimmer)
                    } catch (_: Exception) {
                    }
                }
            })
            // The stamp is taken right before the request, so TimeLoadDone covers only the load
            // itself.
            timeStartLoadAds = System.currentTimeMillis()
            // The placeholder is handed to the loader as the view to render into.
            nativeLoader.loadAd(ads)
        } catch (e: Exception) {
            "MAX_${tagAds}_LoadFailTryCatch".logFirebaseEvent(bundleOf("errormsg" to e.message))
        }
        // Runs after the request whether or not the setup above threw.
        turnOffAutoReload()
    }

    /**
     * Wires the collapse, close, countdown and click-block extras, then fills each slot inside its
     * own try, so a failure in one slot only skips that slot.
     */
    private fun populateNativeAdView(nativeAd: MaxNativeAd?, maxNativeAdView: MaxNativeAdView?) {
        // If the layout has a collapse icon, tapping it hides the media area and the icon itself.
        maxNativeAdView?.findViewById<AppCompatImageView>(R.id.iv_collapse)?.let {
            it.setOnClickListener {
                maxNativeAdView.mediaContentViewGroup?.isVisible = false
                it.isVisible = false
            }
        }
        // Only an explicit false hides media and the collapse icon here; null leaves them as the
        // layout defines them.
        if (showMedia == false) {
            maxNativeAdView?.mediaContentViewGroup?.isVisible = false
            maxNativeAdView?.findViewById<AppCompatImageView>(R.id.iv_collapse)?.isVisible = false
        }
        val ivClose = maxNativeAdView?.findViewById<AppCompatImageView>(R.id.iv_close_ad)
        // Closing empties the ad view and hides it.
        ivClose?.setOnClickListener {
            maxNativeAdView?.removeAllViews()
            maxNativeAdView?.isVisible = false
        }
        val tvTimeCountDown = maxNativeAdView?.findViewById<AppCompatTextView>(R.id.tv_time_countdown)
        tvTimeCountDown?.apply {
            isVisible = true
            // Starts at 3 and shows 2, 1, then 0 after successive seconds, so the close button
            // appears after about three seconds.
            var timeCountDown = 3
            // Count down once per second, then reveal the close button
            CoroutineScope(Dispatchers.Default).launch {
                // The delays run on Default; each text change switches to Main because views may
                // only be touched there.
                while (timeCountDown > 0) {
                    delay(1000)
                    timeCountDown--
                    withContext(Dispatchers.Main) {
                        tvTimeCountDown.text = timeCountDown.toString()
                    }
                }
                // Once the count reaches 0, close becomes tappable and the countdown is hidden.
                withContext(Dispatchers.Main) {
                    ivClose?.isVisible = true
                    tvTimeCountDown.isVisible = false
                }
            }
        }
        // Read from layoutAd, the inflated layout, not from maxNativeAdView.
        val gridLayout = layoutAd?.findViewById<GridLayout>(R.id.grid_layout)
        // A null or false status hides the grid entirely.
        if (preventClick?.status == true){
            gridLayout?.isVisible = true
            gridLayout?.apply {
                // Posted so the grid has been measured and its width and height are real when the
                // cell sizes are computed.
                post{
                    (preventClick.numCol ?:0).let {
                        columnCount = it
                        rowCount = it
                        // The grid is square: numCol 3 gives 9 cells, with positions 0 to 8 in row
                        // order.
                        val numHide = it * it
                        val positionNoClick = preventClick.preventClickPos
                        for (position in 0 until numHide){
                            val child = View(activity).apply {
                                setBackgroundColor(Color.parseColor(preventClick.colorButton.toString()))
                                layoutParams = GridLayout.LayoutParams()
                                val params = GridLayout.LayoutParams().apply {
                                    // Integer division: a 300-px-wide grid with 3 columns gives
                                    // 100-px cells, and any remainder is dropped.
                                    width  = gridLayout.width / it
                                    height  = gridLayout.height / it
                                }
                                layoutParams = params
                                // Consumes the click so it doesn't reach the ad below
                                setOnClickListener {

                                }
                                // Positions listed in preventClickPos stay visible and catch taps;
                                // the others are invisible but keep their place in the grid.
                                if (checkExit(positionNoClick,position)){
                                    isVisible = true
                                }else{
                                    isInvisible = true
                                }
                            }
                            gridLayout.addView(child)
                        }
                    }
                }
            }
        }else{
            gridLayout?.isVisible = false
        }

        try {
            // A null ad or view throws here, and the catch lets the remaining slots still be
            // filled.
            maxNativeAdView!!.titleTextView.text = nativeAd!!.title
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Null fields are made invisible rather than gone, so the slot keeps its space and the
            // layout doesn't shift.
            if (nativeAd!!.body == null) {
                maxNativeAdView!!.bodyTextView.isInvisible = true
            } else {
                maxNativeAdView!!.bodyTextView.isVisible = true
                maxNativeAdView.bodyTextView.text = nativeAd.body
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (nativeAd!!.advertiser == null) {
                maxNativeAdView!!.advertiserTextView.isInvisible = true
            } else {
                maxNativeAdView!!.advertiserTextView.isVisible = true
                maxNativeAdView.advertiserTextView.text = nativeAd.advertiser
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (nativeAd!!.icon == null) {
                maxNativeAdView!!.iconImageView.isInvisible = true
            } else {
                maxNativeAdView!!.iconImageView.isVisible = true
                // The icon is loaded from the URI of the ad's image.
                maxNativeAdView.iconImageView.setImageURI(nativeAd.icon!!.uri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (nativeAd!!.mediaView == null) {
                maxNativeAdView!!.mediaContentViewGroup.isInvisible = true
            } else {
                maxNativeAdView!!.mediaContentViewGroup.isVisible = true
                // Old content is cleared first so only the current ad's media view is shown.
                maxNativeAdView.mediaContentViewGroup.removeAllViews()
                maxNativeAdView.mediaContentViewGroup.addView(nativeAd.mediaView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (nativeAd!!.optionsView == null) {
                maxNativeAdView!!.optionsContentViewGroup.isInvisible = true
            } else {
                maxNativeAdView!!.optionsContentViewGroup.isVisible = true
                // Same replace-then-add order as the media slot, this time for the options view.
                maxNativeAdView.optionsContentViewGroup.removeAllViews()
                maxNativeAdView.optionsContentViewGroup.addView(nativeAd.optionsView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (nativeAd!!.callToAction == null) {
                maxNativeAdView!!.callToActionButton.isInvisible = true
            } else {
                maxNativeAdView!!.callToActionButton.isVisible = true
                // Keeps the text before the first comma and converts it; for example, "INSTALL
                // NOW,more" becomes the conversion of "INSTALL NOW".
                maxNativeAdView.callToActionButton.text = nativeAd.callToAction!!.split(",")[0].convertToCamelCase()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Blocks re-entry into showAds until the posted placement has run.
     */
    private var isRunShowAds = false
    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        try {
            if (isRunShowAds) return
            isRunShowAds = true
            // With a null container the guard is released at once, so a later call can proceed.
            if (container == null) {
                isRunShowAds = false
                return
            }

            "MAX_${tagAds}_${idShowAds}_CallShow".logFirebaseEvent()
            // Existing children are cleared before the ad view is placed.
            container.removeAllViews()

            // Stored so the load callback's shimmer removal acts on this container.
            this.container = container
            if (ads == null) {
                "MAX_${idShowAds}_NotAvailable".logFirebaseEvent()
            }
            // Placement is deferred to the container's message queue, and the guard is cleared
            // only after it runs.
            container.post {
                ads?.apply {
                    // While loading, the shimmer shows and the placeholder is attached but
                    // invisible until the loaded view replaces it.
                    if (isLoading) {
                        enableShimmer()
                        isInvisible = true
                    } else {
                        isVisible = true
                    }
                    (parent as ViewGroup?)?.removeView(this)
                    "MAX_${idShowAds}_Displayed".logFirebaseEvent()
                    container.addView(this)
                }
                isRunShowAds = false
            }
        } catch (e: Exception) {
            "MAX_${idShowAds}_ShowFTryC".logFirebaseEvent()
        }
    }
}
