/*
 * Shows a bottom sheet where the user picks reasons for disliking a result and may type extra
 * feedback, then passes the combined text to an IClickSubmit listener. onViewCreated fills the
 * reason list, hands the same Feedback objects to a FeedbackAdapter, and sets the submit action,
 * which reads each item's selected flag. The listener comes from the constructor or, failing that,
 * from the host in onAttach.
 */
package com.example.chatgpt.ui.component.result.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.chatgpt.R
import com.example.chatgpt.data.dto.feedback.Feedback
import com.example.chatgpt.databinding.LayoutBottomRateOutBinding
import com.example.chatgpt.ui.component.result.adapter.FeedbackAdapter
import com.google.ads.pro.utils.logFirebaseEvent
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomFragmentRateOut(
    var listener: IClickSubmit? = null
) : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; the !! uses below assume the view exists when they run.
     */
    private var binding: LayoutBottomRateOutBinding? = null
    /**
     * The same list is shared with the adapter, so the submit handler sees the selections made
     * through it.
     */
    private var list: ArrayList<Feedback> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Recreated by the system through the no-argument constructor, the sheet reports to its host.
        if (listener == null) listener = context as? IClickSubmit
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBottomRateOutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list.add(Feedback(getString(R.string.blurry_images)))
        list.add(Feedback(getString(R.string.low_quality)))
        list.add(Feedback(getString(R.string.distorted_images)))
        list.add(Feedback(getString(R.string.doesn_t_look_good)))
        list.add(Feedback(getString(R.string.the_effect_didn_t_work)))
        list.add(Feedback(getString(R.string.other)))
        // This is null when the fragment has no context, and then no adapter or callback is
        // installed.
        val adapter = context?.let { FeedbackAdapter(list, it) }
        adapter?.callback = (object : FeedbackAdapter.ICallBack {
            override fun onClickFeedback() {
                // The adapter calls this to reveal the free-text feedback area.
                binding!!.llContentFeedback.toVisible()
            }
        })
        binding?.rvFeedback?.adapter = adapter

        // If the second and last reasons are selected and the text box holds "  too dark ", the
        // result is "<second>,<last>,too dark". With nothing selected and an empty box, the result
        // is an empty string.
        binding!!.btSubmit.performClick {
            logFirebaseEvent("Result_Output_Dislike_Submit")
            // Selected reasons joined by commas, followed by the free-text feedback
            var feedback = ""
            list.forEach {
                if (it.selected) {
                    feedback += it.content + ","
                }
            }
            feedback += binding!!.edtFeedback.text.toString().trim()
            // With no listener, the text is dropped but the sheet still dismisses.
            listener?.onClickSubmit(feedback)
            this.dismiss()
        }
    }

    interface IClickSubmit {
        fun onClickSubmit(text: String)
    }
}
