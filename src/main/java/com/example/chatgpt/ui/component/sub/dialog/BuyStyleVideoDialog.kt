/*
 * Offers to unlock a paid video style. The title names the chosen style and the buy button shows
 * the store price. Each button logs an analytics event and closes the dialog; buy and watch-ad
 * also notify the listener first. Exit only logs and closes, and tells the listener nothing.
 */
package com.example.chatgpt.ui.component.sub.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.example.chatgpt.R
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.databinding.DialogBuyStyleVideoBinding
import com.google.ads.pro.utils.logFirebaseEvent
import com.example.chatgpt.utils.performClick
import com.proxglobal.purchase.PurchaseUtils

class BuyStyleVideoDialog(
    context: Context,
    private var styleModel: VideoType,
    private val listener: BuyStyleVideoDialogListener
) :
    Dialog(context, R.style.DialogTheme) {
    private lateinit var binding: DialogBuyStyleVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBuyStyleVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Puts the style's name into msg_dialog_buy_style. The name appears only where that
        // resource has a format placeholder.
        binding.tvTitle.text = String.format(
            context.getString(R.string.msg_dialog_buy_style),
            styleModel.name
        )
        // The price is looked up by the product id theme_ai each time the dialog is created, and
        // whatever getPrice returns is shown as is.
        binding.btnUpgrade.text = String.format(
            context.getString(R.string.buy_for_s),
            PurchaseUtils.getPrice("theme_ai")
        )
        binding.btnUpgrade.performClick {
            logFirebaseEvent("Filter_Click_Buy")
            listener.onUpgrade()
            dismiss()
        }
        binding.btnWatchAd.performClick {
            logFirebaseEvent("Filter_Click_Cancel")
            listener.onChooseOther()
            dismiss()
        }
        binding.btnExit.performClick {
            logFirebaseEvent("Filter_Click_Cancel")
            dismiss()
        }
    }

    interface BuyStyleVideoDialogListener {
        fun onUpgrade()
        fun onChooseOther()
    }
}
