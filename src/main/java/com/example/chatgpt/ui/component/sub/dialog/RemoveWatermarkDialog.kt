/*
 * Offers three ways out of a watermark prompt: upgrade, watch an ad, or exit. Each button first
 * passes an event name to logFirebaseEvent. Upgrade and watch-ad then call the matching method on
 * RemoveWatermarkListener, and every button ends by dismissing the dialog.
 */
package com.example.chatgpt.ui.component.sub.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.example.chatgpt.R
import com.example.chatgpt.databinding.DialogRemoveWatermarkBinding
import com.google.ads.pro.utils.logFirebaseEvent
import com.example.chatgpt.utils.performClick

class RemoveWatermarkDialog(context: Context, private val listener: RemoveWatermarkListener) : Dialog(context, R.style.DialogTheme) {

    private lateinit var binding : DialogRemoveWatermarkBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogRemoveWatermarkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnUpgrade.performClick {
            logFirebaseEvent("Watermark_Click_Premium")
            listener.onUpgrade()
            dismiss()
        }
        binding.btnWatchAd.performClick {
            logFirebaseEvent("Watermark_Click_Cancel")
            listener.onWatchAd()
            dismiss()
        }
        // Exit calls no listener method, so only the logged event records this choice.
        binding.btnExit.performClick {
            logFirebaseEvent("Watermark_Click_Cancel")
            dismiss()
        }
    }

    interface RemoveWatermarkListener {
        fun onUpgrade()
        fun onWatchAd()
    }
}
