// Stand-in for KProgressHUD (a progress-dialog library, not served here): a plain dialog with a
// spinner and a label, with only the builder calls the app makes.
package io.github.rupinderjeet.kprogresshud

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class KProgressHUD private constructor(context: Context) {
    enum class Style { SPIN_INDETERMINATE }

    private val label = TextView(context)
    private val dialog = Dialog(context).apply {
        setContentView(LinearLayout(context).apply {
            addView(ProgressBar(context))
            addView(label)
        })
    }

    fun setStyle(style: Style) = this

    fun setCancellable(cancellable: Boolean) = apply { dialog.setCancelable(cancellable) }

    /**
     * This stub ignores the speed, unlike KProgressHUD, where it sets how fast the spinner turns.
     */
    fun setAnimationSpeed(speed: Int) = this

    fun setAutoDismiss(autoDismiss: Boolean) = this

    fun setDimAmount(amount: Float) = apply { dialog.window?.setDimAmount(amount) }

    fun setLabel(text: String) = apply { label.text = text }

    fun show() = apply { dialog.show() }

    fun dismiss() = dialog.dismiss()

    companion object {
        fun create(context: Context) = KProgressHUD(context)
    }
}
