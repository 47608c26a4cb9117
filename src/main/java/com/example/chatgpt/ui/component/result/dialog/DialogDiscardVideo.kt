/*
 * Asks whether to discard a video, showing a native ad and two choices whose outcome goes to the
 * listener. onCreate removes the title bar, inflates the layout, requests the ad for the N_Discard
 * placement into the frAd container, and sets up the delete and cancel taps.
 */
package com.example.chatgpt.ui.component.result.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.FrameLayout
import com.example.chatgpt.R
import com.example.chatgpt.databinding.DialogDiscardVideoBinding
import com.example.chatgpt.utils.performClick
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.proxglobal.ads.AdsUtils

class DialogDiscardVideo(
    context: Activity,
    var listener: OnClickListener,
) : Dialog(context, R.style.CustomDialog) {
    private val activity: Activity = context

    /** Load results have no effect here. */
    private fun loadNative(
        id: String, container: FrameLayout? = null, options: NativeAdOptions? = null
    ): NativeAds<*>? {
        return AdsUtils.loadNativeAds(
            activity, container, id, options, object : LoadAdsCallback() {})

    }

    interface OnClickListener {
        fun clickDelete()

        fun clickCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = DialogDiscardVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // When loadNative returns null, the ?. skips showAds and the ad container stays empty.
        loadNative("N_Discard")?.showAds(binding.frAd)

        // Unlike cancel, this handler does not dismiss the dialog itself.
        binding.tvDelete.performClick {
            listener.clickDelete()
        }

        binding.tvCancel.performClick {
            dismiss()
            listener.clickCancel()
        }
    }
}
