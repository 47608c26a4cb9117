/*
 * Prompts the user to get more uses with three buttons. Upgrade and watch-ad each call the
 * matching FreeUsesDialogListener method and then dismiss, while exit only dismisses. The listener
 * runs before dismiss, so the dialog is still open during the callback.
 */
package com.example.chatgpt.ui.component.sub.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.example.chatgpt.R
import com.example.chatgpt.databinding.DialogGetUseMoreBinding
import com.example.chatgpt.utils.performClick

class GetUsesMoreDialog(context: Context, private val listener: FreeUsesDialogListener):
    Dialog(context, R.style.DialogTheme) {
    private lateinit var binding: DialogGetUseMoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogGetUseMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnUpgrade.performClick {
            listener.onUpgrade()
            dismiss()
        }
        binding.btnWatchAd.performClick {
            listener.onWatchAd()
            dismiss()
        }
        // Closing this way sends no callback, so callers learn nothing when the user declines.
        binding.btnExit.performClick {
            dismiss()
        }
    }

    interface FreeUsesDialogListener {
        fun onUpgrade()
        fun onWatchAd()
    }
}
