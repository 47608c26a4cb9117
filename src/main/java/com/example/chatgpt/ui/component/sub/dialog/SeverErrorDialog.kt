/*
 * Shows a server-error modal whose upgrade button counts down 15 seconds before it reads OK.
 * onCreate inflates the view and wires both buttons to SeverErrorDialogListener, each calling
 * onClickOK or onExit and then dismissing. It starts the timer only after that, because the tick
 * callbacks write to binding, and onStop cancels the timer.
 */
package com.example.chatgpt.ui.component.sub.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import com.example.chatgpt.R
import com.example.chatgpt.databinding.DialogSeverErrorBinding
import com.example.chatgpt.utils.UtilsKotlin
import com.example.chatgpt.utils.performClick

class SeverErrorDialog(context: Context, private val listener: SeverErrorDialogListener) : Dialog(context, R.style.DialogTheme) {

    private lateinit var binding : DialogSeverErrorBinding
    /** Held so the running countdown can be cancelled when the dialog closes. */
    private var timer : CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogSeverErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This click works from the start, since the countdown only changes the label and does not
        // disable the button.
        binding.btnUpgrade.performClick {
            listener.onClickOK()
            dismiss()
        }

        binding.btnExit.performClick {
            listener.onExit()
            dismiss()
        }

        countDown()
    }

    /**
     * Dismissing a dialog stops it, and cancelling here keeps later ticks from writing text into a
     * view that is gone.
     */
    override fun onStop() {
        super.onStop()
        timer?.cancel()
    }

    private fun countDown() {

        // The countdown lasts 15000 ms with a tick every 1000 ms.
        timer = object : CountDownTimer(15 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // On each tick, for example with 9000 ms left, this fills try_again_in_s with the
                // remaining time as formatted by UtilsKotlin.formatTime.
                binding.btnUpgrade.text =
                    String.format(context.getString(R.string.try_again_in_s), UtilsKotlin().formatTime(millisUntilFinished, context))
            }
            override fun onFinish() {
                binding.btnUpgrade.text = context.getString(R.string._ok)
            }
        }
        timer?.start()
    }

    interface SeverErrorDialogListener {
        fun onClickOK()
        fun onExit()
    }
}
