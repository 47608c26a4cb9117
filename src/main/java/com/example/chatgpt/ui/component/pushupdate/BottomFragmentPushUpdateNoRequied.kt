/*
 * Displays an optional app-update prompt as a dialog fragment, filled from the PushUpdate record
 * stored under the key PUSH_UPDATE. onAttach settles who hears the update click, onCreateView
 * inflates the binding that the later callbacks dereference, and onViewCreated fills the texts and
 * wires the buttons. While it is shown it raises MainActivity's update-popup flag, which onDismiss
 * lowers again.
 */
package com.example.chatgpt.ui.component.pushupdate

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.chatgpt.data.dto.config.PushUpdate
import com.example.chatgpt.databinding.BottomDialogUpdateNorequiedBinding
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.utils.UtilsJava
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toGone
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint

/**
 * The listener is a constructor argument; recreated by the system through the no-argument
 * constructor, the sheet reports to its host instead.
 */
@AndroidEntryPoint
class BottomFragmentPushUpdateNoRequied(var listener: OnClickUpdate? = null) :
    Hilt_BottomFragmentPushUpdateNoRequied() {
    /**
     * Set in onCreateView; the force-unwraps in onViewCreated and addEvent rely on that having run
     * first.
     */
    private var binding: BottomDialogUpdateNorequiedBinding? = null


    /**
     * Update notifies the listener before dismissing, while close just dismisses and the listener
     * is not told.
     */
    private fun addEvent() {
        binding!!.btnUpdate.performClick {
            listener?.onClickUpdate()
            dismiss()
        }

        binding!!.ivClose.performClick {
            dismiss()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnClickUpdate leaves listener null, and update clicks
        // then only dismiss.
        if (listener == null) listener = context as? OnClickUpdate
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomDialogUpdateNorequiedBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        MainActivity.setShowPopupUpdate(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MainActivity.setShowPopupUpdate(true)
        this.setCancelable(false)
        // Falls back to a fresh PushUpdate when nothing is stored under the key.
        val pushUpdate = Hawk.get("PUSH_UPDATE", PushUpdate())
        binding!!.tvVersion.text = pushUpdate.versionName
        binding!!.tvDesUpdate1.text = pushUpdate.des1
        binding!!.tvDesUpdate2.text = pushUpdate.des2
        // An empty or null description hides its whole row rather than showing a blank line.
        if (UtilsJava.isNullOrEmpty(pushUpdate.des1)) {
            binding!!.llDesUpdate1.toGone()
        }
        if(UtilsJava.isNullOrEmpty(pushUpdate.des2)){
            binding!!.llDesUpdate2.toGone()
        }
        addEvent()
    }

    interface OnClickUpdate{
        fun onClickUpdate()
    }
}
