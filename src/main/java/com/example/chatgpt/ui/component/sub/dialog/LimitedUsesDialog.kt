/*
 * Tells the user their uses are limited and offers upgrade or watch-ad paths. Each is passed to
 * RunOutOfUseDialogListener before the dialog dismisses itself, and exit dismisses with no
 * callback.
 */
package com.example.chatgpt.ui.component.sub.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.example.chatgpt.R
import com.example.chatgpt.databinding.DialogLimitedUsesBinding
import com.example.chatgpt.utils.performClick

class LimitedUsesDialog(context: Context, private val listener: RunOutOfUseDialogListener):
    Dialog(context, R.style.DialogTheme) {
    private lateinit var binding: DialogLimitedUsesBinding

    /**
     * The binding and click handlers are set here rather than in the constructor, so they exist
     * only once showing the dialog runs onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLimitedUsesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnUpgrade.performClick {
            listener.onUpgrade()
            dismiss()
        }
        binding.btnWatchAd.performClick {
            listener.onWatchAd()
            dismiss()
        }
        binding.btnExit.performClick {
            dismiss()
        }
    }

    interface RunOutOfUseDialogListener {
        fun onUpgrade()
        fun onWatchAd()
    }
}
