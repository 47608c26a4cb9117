/*
 * A dialog without a title that passes its two buttons to a listener supplied by the caller.
 * Delete leaves closing the dialog to the listener, while cancel closes the dialog first and then
 * notifies the listener.
 */
package com.example.chatgpt.ui.component.recordvideo

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.example.chatgpt.R
import com.example.chatgpt.databinding.DialogDiscardVideoBinding
import com.example.chatgpt.utils.performClick

class DialogDiscardVideo(context: Context, var listener: OnClickListener) :
    Dialog(context, R.style.CustomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before setContentView below, because window features cannot be requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = DialogDiscardVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvDelete.performClick {
            listener.clickDelete()
        }
        binding.tvCancel.performClick {
            dismiss()
            listener.clickCancel()
        }
    }

    interface OnClickListener {
        fun clickDelete()
        fun clickCancel()
    }
}
