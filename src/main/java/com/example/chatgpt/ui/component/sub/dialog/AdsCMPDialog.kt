/*
 * Shows the ad-consent choice and handles each button. Upgrade and exit are passed to the caller's
 * ADSCMPListener before the dialog closes. Agree runs the consent flow itself through a
 * ConsentManager, behind a spinner that cannot be cancelled. Handlers are wired in onCreate, so
 * they exist only after the dialog is shown.
 */
package com.example.chatgpt.ui.component.sub.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telnemex.ConsentManager
import com.example.chatgpt.R
import com.example.chatgpt.databinding.DialogAdsCmpBinding
import com.example.chatgpt.utils.performClick
import io.github.rupinderjeet.kprogresshud.KProgressHUD

class AdsCMPDialog(context: AppCompatActivity, private val listener: ADSCMPListener) :
    Dialog(context, R.style.DialogTheme) {
    private lateinit var binding: DialogAdsCmpBinding
    /**
     * Built from the activity passed to the constructor on the first agree click, then reused for
     * any later clicks.
     */
    private val consentManager: ConsentManager by lazy {
        ConsentManager(context)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAdsCmpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnUpgrade.performClick {
            listener.onUpgrade()
            dismiss()
        }
        binding.btnAgree.performClick {
            // Not cancellable, so the user cannot back out while consent is pending. It is
            // dismissed only in the request callback, just before the dialog closes.
            val hud =
                KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false).setAnimationSpeed(2)
                    .setAutoDismiss(true).setDimAmount(0.5f)
            hud.setLabel("Loading...")
            hud.show()
            consentManager.reset()
            consentManager.request {
                hud.dismiss()
                dismiss()
            }
        }
        binding.btnExit.performClick {
            listener.onExit()
            dismiss()
        }
    }

    interface ADSCMPListener {
        fun onUpgrade()
        fun onExit()
        fun onClickOK()
    }
}
