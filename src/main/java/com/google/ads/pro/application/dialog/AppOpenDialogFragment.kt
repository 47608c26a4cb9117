package com.google.ads.pro.application.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.proxglobal.proxads.R

/**
 * Hides itself without throwing and blocks a second copy from being shown over one already
 * visible.
 */
class AppOpenDialogFragment : DialogFragment() {
    /** Set by show and cleared by dismiss: the dialog may not be visible yet while its show is pending. */
    private var shown = false

    override fun dismiss() {
        // Dismissing only while shown makes repeat calls harmless, and one right after show still
        // takes the dialog down.
        if (shown) {
            shown = false
            try {
                // The state-loss variant still dismisses after the host has saved its state, where
                // the plain dismiss would throw.
                super.dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.app_open_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            // A transparent window plus full-screen layout lets the inflated layout draw the whole
            // screen.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Not cancelable, so Back cannot close it; only dismiss() does.
        this@AppOpenDialogFragment.isCancelable = false
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing is skipped while visible, so the same instance is never added twice.
        if (isVisible) return
        try {
            // Removing this instance first keeps a stale entry in the manager from blocking the
            // new show.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
            shown = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
