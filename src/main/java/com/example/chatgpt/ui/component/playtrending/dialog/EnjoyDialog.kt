package com.example.chatgpt.ui.component.playtrending.dialog

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.chatgpt.R
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toGone
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.proxglobal.purchase.PurchaseUtils

/**
 * Full-screen dialog whose content window is made transparent, so only the inflated layout shows
 * over the screen behind it.
 */
class EnjoyDialog(context: Context) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
    interface ICallBack {
        fun onClose()
        fun onClickItem()
    }

    var callback : ICallBack? = null

    /** The pulsing tint, cancelled when the dialog closes. */
    private var animator: ValueAnimator? = null

    private fun startAnim(view: View) {
        val hsv1 = FloatArray(3) // Array to store HSV values
        val hsv2 = FloatArray(3) // Array to store HSV values

        val color1 = "#FFFFFFFF"
        val color2 = "#B6E4F8"
        // Get HSV values from the HEX color strings
        Color.colorToHSV(Color.parseColor(color1), hsv1)
        Color.colorToHSV(Color.parseColor(color2), hsv2)

        // Runs 0 to 1 over 700 ms, then reverses and repeats until the dialog closes, so the tint
        // pulses between the two colors.
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 700 // Duration in milliseconds
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }

        // Reused on every frame, so each update fills this array instead of allocating a new one.
        val currentColor = FloatArray(3) // Array to store interpolated HSV values

        valueAnimator.addUpdateListener { animator ->
            val fraction = animator.animatedFraction

            // Interpolate between the two HSV values
            currentColor[0] = hsv1[0] + (hsv2[0] - hsv1[0]) * fraction // Hue
            // Each HSV component moves linearly with the fraction; at 0.5 each value sits halfway
            // between the two colors.
            currentColor[1] = hsv1[1] + (hsv2[1] - hsv1[1]) * fraction // Saturation
            currentColor[2] = hsv1[2] + (hsv2[2] - hsv1[2]) * fraction // Brightness

            // Apply the interpolated color to the view's background tint
            view.backgroundTintList = ColorStateList.valueOf(Color.HSVToColor(currentColor))
        }

        valueAnimator.start()
        animator = valueAnimator
    }

    override fun onStop() {
        super.onStop()
        animator?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_try_effect)
        // Not cancelable, so back and outside taps do nothing and the dialog closes only through
        // the exit button or the create item.
        setCancelable(false)
        val llBanner = findViewById<FrameLayout>(R.id.banner_container)
        // The banner container is hidden through the first purchase action; the second action does
        // nothing.
        PurchaseUtils.setActionPurchase({
            llBanner.toGone()
        }, {})

        val tvCreate = findViewById<TextView>(R.id.tv_create_your)
        val keyConfigText = FirebaseRemoteConfig.getInstance().getString("config_text_create")
        // The remote value must parse as an integer; an empty or non-numeric string throws here.
        // Only 1 selects the create text, and any other number selects the try text.
        if(keyConfigText.toInt() == 1){
            tvCreate.text = context.getString(R.string.create_yours)
        }else{
            tvCreate.text = context.getString(R.string.try_now)
        }

        val imgView = findViewById<View>(R.id.btn_exit)
        imgView.performClick{
            // The callback runs before dismiss, and a null callback still lets the dialog close.
            callback?.onClose()
            dismiss()
        }
        val llCreateYour = findViewById<RelativeLayout>(R.id.llCreateYours2)
        llCreateYour.performClick {
            callback?.onClickItem()
            dismiss()
        }
        startAnim(findViewById<FrameLayout>(R.id.bg_stroke))
    }

}
