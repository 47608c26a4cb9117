/*
 * Shows a modal with two buttons: upgrade calls the listener's onUpgrade and then closes, while
 * exit only closes.
 */
package com.example.chatgpt.ui.component.sub.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.example.chatgpt.R
import com.example.chatgpt.databinding.DialogMaxUsesBinding
import com.example.chatgpt.utils.performClick

class MaxUsesDialog(context: Context, private val listener: FreeUsesDialogListener) : Dialog(context, R.style.DialogTheme) {
    private lateinit var binding : DialogMaxUsesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogMaxUsesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The listener is called before dismiss, so the caller acts while the dialog is still
        // showing.
        binding.btnUpgrade.performClick {

            listener.onUpgrade()
            dismiss()
        }

        // Exit sends no callback, so the caller is not told of this choice.
        binding.btnExit.performClick {

            dismiss()
        }
    }

    interface FreeUsesDialogListener {
        fun onUpgrade()
    }
}
