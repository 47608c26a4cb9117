/*
 * Shows a dialog that counts down from a millisecond time, then runs the show-ad listener. The
 * time comes from the arguments Bundle that newInstance sets, and onViewCreated requires it. The
 * listener runs when the timer finishes, or earlier when start is tapped, which cancels the timer
 * first. Close and cancel only dismiss, without running the listener. Showing and dismissing catch
 * exceptions and print them rather than crash.
 */
package com.google.ads.pro.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.proxglobal.proxads.R
import java.util.concurrent.TimeUnit

class RewardInterstitialAdDialogFragment : DialogFragment() {
    /**
     * Whole seconds left, one more than the truncated value, so the display never shows zero while
     * ticking.
     */
    internal var timeRemaining: Long = 0
    private var countDownTimer: CountDownTimer? = null
    internal var onShowAdListener: (() -> Unit)? = null

    /**
     * Does nothing unless visible; allowing state loss lets it run after state has been saved.
     */
    override fun dismiss() {
        if (isVisible) {
            try {
                super.dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.reward_interstitial_ads_dialog_fragment, container, false)

    override fun onDestroyView() {
        // Cancelling here stops onFinish from firing the listener after the view is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(true)
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        isCancelable = true

        val time = requireArguments().getLong("TIME")

        val countDownText: TextView? = view.findViewById(R.id.timer)
        // Ticks every 50 ms so the seconds text changes soon after each boundary.
        countDownTimer = object : CountDownTimer(time, 50) {
            override fun onFinish() {
                onShowAdListener?.let { it() }
                dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {
                // For example, 2300 ms left truncates to 2 seconds and is shown as 3.
                timeRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1
                countDownText?.text = String.format(getString(R.string._video_starting_in_text), timeRemaining)
            }
        }.also { it.start() }

        view.findViewById<View>(R.id.close)?.setOnClickListener {
            dismiss()
        }

        view.findViewById<View>(R.id.start)?.setOnClickListener {
            countDownTimer?.cancel()
            onShowAdListener?.let { it() }
            dismiss()
        }

        view.findViewById<View>(R.id.cancel)?.setOnClickListener {
            dismiss()
        }
    }


    fun setOnShowAdListener(listener: () -> Unit) {
        this.onShowAdListener = listener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips a second show while already on screen.
        if (isVisible) {
            return
        }
        try {
            with(manager.beginTransaction()) {
                // Removes this instance from the manager before adding it again through
                // super.show.
                remove(this@RewardInterstitialAdDialogFragment)
                commit()
            }
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance(time: Long): RewardInterstitialAdDialogFragment {
            val bundle = Bundle()
            bundle.putLong("TIME", time)
            val fragment = RewardInterstitialAdDialogFragment().apply {
                arguments = bundle
            }
            return fragment
        }
    }
}
