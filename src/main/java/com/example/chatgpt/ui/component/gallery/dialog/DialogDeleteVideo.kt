/*
 * Shows a title-less confirmation dialog for deleting a video. Each of its two buttons logs its
 * own analytics event, dismisses the dialog and calls the matching listener method.
 */
package com.example.chatgpt.ui.component.gallery.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.example.chatgpt.R
import com.example.chatgpt.databinding.DialogDeleteVideoBinding
import com.google.ads.pro.utils.logFirebaseEvent
import com.example.chatgpt.utils.performClick

class DialogDeleteVideo(
    context: Context, var listener: OnClickListener
) : Dialog(context, R.style.CustomDialog) {
    interface OnClickListener {
        fun clickDelete()
        fun clickCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogDeleteVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvDelete.performClick(action = {
            logFirebaseEvent("Item_Click_Delete")
            listener.clickDelete()
            dismiss()
        })
        // Cancel dismisses before notifying the listener, the reverse of the order used by delete.
        binding.tvCancel.performClick(action = {
            logFirebaseEvent("Item_Click_Delete_Cancel")
            dismiss()
            listener.clickCancel()
        })
    }
}
