/*
 * Adds a banner container and a shimmer placeholder to the shared ad base. enableShimmer builds a
 * looping colour-highlight shimmer around an inflated placeholder layout, starts it and posts it
 * into the given layout. Destroy, pause and resume are empty hooks for subclasses.
 */
package com.google.ads.pro.base

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.proxglobal.proxads.R

@Keep
abstract class BannerAds<T>(
    activity: Activity,
    var container: FrameLayout?,
    adsId: String
) : BaseAds<T>(activity, adsId) {

    var timeLoadAds: Long = 0L
    var shimmer: ShimmerFrameLayout? = null
    /**
     * Blocks re-entry into enableShimmer until the shimmer is attached, or at once when no layout
     * is given.
     */
    private var isEnableShimmer = false

    fun enableShimmer(
        layout: FrameLayout?,
        layoutId: Int = R.layout.shimmer_banner,
        @ColorRes baseColor: Int = R.color.shimmer_base_color,
        @ColorRes highlightColor: Int = R.color.shimmer_highlight_color
    ) {
        if (isEnableShimmer) return
        isEnableShimmer = true
        val shimmerBuilder = Shimmer.ColorHighlightBuilder()
            .setBaseColor(ContextCompat.getColor(activity, baseColor))
            .setHighlightColor(ContextCompat.getColor(activity, highlightColor))
            .setDuration(1500).setRepeatDelay(500)
            .setHighlightAlpha(0.6f)
        shimmer = ShimmerFrameLayout(activity)
        shimmer?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Inflating with the shimmer as root makes the placeholder layout its child.
        activity.layoutInflater.inflate(layoutId, shimmer)
        shimmer?.setShimmer(shimmerBuilder.build())
        shimmer?.startShimmer()
        // With no layout the shimmer is still built and running, but nothing adds it to the
        // screen.
        if (layout == null) {
            isEnableShimmer = false
            return
        }
        // The view is added later on the layout's message queue, so the guard stays set until
        // then, and a second call in that gap does nothing.
        layout.post {
            layout.addView(shimmer)
            isEnableShimmer = false
        }
    }

    open fun destroyAds() {
    }

    open fun pauseAds() {
    }

    open fun resumeAds() {
    }
}
