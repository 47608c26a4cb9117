/*
 * Displays a mandatory app-update prompt as a non-cancellable dialog fragment, showing the version
 * name from the PushUpdate stored under PUSH_UPDATE. onAttach resolves the listener, onCreateView
 * inflates the binding, and onViewCreated fills it and wires the update button. MainActivity's
 * update-popup flag is raised when the view is created and lowered in onDismiss.
 */
package com.example.chatgpt.ui.component.pushupdate

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.chatgpt.data.dto.config.PushUpdate
import com.example.chatgpt.databinding.BottomDialogUpdateRequiedBinding
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.utils.performClick
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomFragmentPushUpdateRequired(var listener: OnClickUpdate? = null) :
    Hilt_BottomFragmentPushUpdateRequired() {
    private var binding: BottomDialogUpdateRequiedBinding? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Recreated by the system through the no-argument constructor, the sheet reports to its host.
        if (listener == null) listener = context as? OnClickUpdate
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomDialogUpdateRequiedBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        MainActivity.setShowPopupUpdate(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MainActivity.setShowPopupUpdate(true)
        // With cancelling off and no close control wired here, back presses and outside touches
        // leave it open, and the update button is what dismisses it.
        this.setCancelable(false)
        // Missing stored data yields a default PushUpdate instead of null.
        val pushUpdate = Hawk.get("PUSH_UPDATE", PushUpdate())
        binding!!.tvVersion.text = pushUpdate.versionName
        // The listener is notified before dismiss runs.
        binding!!.btnUpdate.performClick {
            listener?.onClickUpdate()
            dismiss()
        }

    }

    interface OnClickUpdate {
        fun onClickUpdate()
    }
}
