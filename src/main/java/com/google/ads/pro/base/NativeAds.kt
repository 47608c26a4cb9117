/*
 * Adds a container, a native ad layout resource and a shimmer placeholder to the shared ad base.
 * enableShimmer inflates that same ad layout inside a looping alpha shimmer. It blanks the text
 * and paints each known ad part with a translucent colour, so the placeholder takes the real ad's
 * shape, and then posts it into the container. A flag stops repeated calls from stacking
 * placeholders while one is still pending.
 */
package com.google.ads.pro.base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.example.chatgpt.R

@Keep
abstract class NativeAds<T>(
    activity: Activity,
    var container: FrameLayout?,
    @LayoutRes
    private var layoutAdId: Int,
    adsId: String
) : BaseAds<T>(activity, adsId) {
    var shimmer: ShimmerFrameLayout? = null
    var timeStartLoadAds: Long = 0L
    private var isEnableShimmer = false

    fun enableShimmer() {
        if (isEnableShimmer) return
        isEnableShimmer = true
        val context = activity
        val shimmerBuilder = Shimmer.AlphaHighlightBuilder()
            .setClipToChildren(true)
            .setDuration(1500).setRepeatDelay(500)
            .setHighlightAlpha(0.6f)
        shimmer = ShimmerFrameLayout(context)
        shimmer?.id = View.generateViewId()
        shimmer?.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // inflate with a root returns the root, so ads is the shimmer itself. The background below
        // goes on the shimmer, and each lookup searches its inflated children.
        val ads = activity.layoutInflater.inflate(layoutAdId, shimmer)
        ads.setBackgroundResource(R.drawable.bg_ads)

        // Each lookup has its own try, so a layout that lacks this view, or has it as another
        // type, skips only that view.
        try {
            ads.findViewById<TextView>(R.id.ic_ad).apply {
                text = ""
                setBackgroundResource(R.color.lightTransparent)
            }
        } catch (ignore: Exception) {
        }

        try {
            ads.findViewById<TextView>(R.id.ad_headline).apply {
                text = ""
                setBackgroundResource(R.color.lightTransparent)
            }
        } catch (ignore: Exception) {
        }

        try {
            ads.findViewById<TextView>(R.id.ad_body).apply {
                text = ""
                setBackgroundResource(R.color.lightTransparent)
            }
        } catch (ignore: Exception) {
        }

        try {
            ads.findViewById<TextView>(R.id.ad_advertiser).apply {
                text = ""
                setBackgroundResource(R.color.lightTransparent)
            }
        } catch (ignore: Exception) {
        }

        try {
            ads.findViewById<ImageView>(R.id.ad_app_icon).apply {
                setBackgroundResource(R.color.lightTransparent)
            }
        } catch (ignore: Exception) {
        }

        try {
            ads.findViewById<FrameLayout>(R.id.ad_media).apply {
                setBackgroundResource(R.color.lightTransparent)
            }
        } catch (ignore: Exception) {
        }

        try {
            ads.findViewById<FrameLayout>(R.id.ad_options_view).apply {
                setBackgroundResource(R.color.lightTransparent)
            }
        } catch (ignore: Exception) {
        }

        try {
            ads.findViewById<Button>(R.id.ad_call_to_action).apply {
                setBackgroundResource(R.color.lightTransparent)
                // The tint is cleared so the placeholder colour shows instead of the button's
                // themed tint.
                backgroundTintList = null
                text = ""
            }
        } catch (ignore: Exception) {
        }

        shimmer?.setShimmer(shimmerBuilder.build())
        shimmer?.startShimmer()
        // The container field is read again inside the posted block. If it is set to null before
        // the block runs, nothing is added, but the guard is still reset.
        if (container == null) {
            isEnableShimmer = false
            return
        }
        container?.post {
            container?.addView(shimmer)
            isEnableShimmer = false
        }
    }

    open fun destroyAds() {
    }
}
