/*
 * Suggests a new VideoType filter, with a title that embeds style.name and a cover that shows
 * style.banner through Glide. The create button logs an event, hands the first entry of
 * style.musicIds to the listener and closes. The cancel button logs an event and closes.
 */
package com.example.chatgpt.ui.component.sub.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.bumptech.glide.Glide
import com.example.chatgpt.R
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.databinding.DialogSuggestNewStyleBinding
import com.google.ads.pro.utils.logFirebaseEvent
import com.example.chatgpt.utils.performClick

class SuggestNewFilterDialog(context: Context, var style : VideoType, private val listener: SuggestNewFilterDialogListener) : Dialog(context, R.style.DialogTheme) {

    private lateinit var binding : DialogSuggestNewStyleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogSuggestNewStyleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTitle.text = String.format(context.getString(R.string.try_our_new_filter), style.name)
        // bg_item_trending serves as both the placeholder and the error image. Any exception
        // thrown while starting the load is swallowed, so the dialog still opens.
        try {
            Glide.with(context)
                .load(style.banner)
                .placeholder(R.drawable.bg_item_trending)
                .error(R.drawable.bg_item_trending)
                .into(binding.ivCover)
        } catch (e: Exception) {
        }

        binding.btnUpgrade.performClick {
            logFirebaseEvent("Filter_PopUp_Create")
            // musicIds must not be empty, because index 0 of an empty collection throws before the
            // listener or dismiss runs.
            listener.onUpgrade(style.musicIds[0])
            dismiss()
        }
        binding.btnExit.performClick {
            logFirebaseEvent("Filter_PopUp_Cancel")
            dismiss()
        }
    }
    interface SuggestNewFilterDialogListener {
        fun onUpgrade(musicUrl : String)
    }
}
