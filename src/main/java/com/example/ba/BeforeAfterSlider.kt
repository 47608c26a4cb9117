package com.example.ba

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * A before/after image slider: the before image fills the view, the after image is shown to the
 * right of a divider that follows the user's finger.
 */
class BeforeAfterSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val beforeView = ImageView(context)
    private val afterView = ImageView(context)

    /** Where the divider stands, from 0 (left edge) to 1 (right edge). */
    var position = 0.5f
        private set

    init {
        addView(beforeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // afterView is added second, so it draws over beforeView. Its clip lets the before image
        // show on the left.
        addView(afterView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the image file at [path] as the before image. */
    fun setBeforeImage(path: String): BeforeAfterSlider {
        beforeView.setImageBitmap(BitmapFactory.decodeFile(path))
        return this
    }

    /** Shows [drawable] as the after image, cropped to fill the view when [centerCrop]. */
    fun setAfterImage(drawable: Drawable, centerCrop: Boolean): BeforeAfterSlider {
        val scaleType = if (centerCrop) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        // Both views share one scale type, so the two images line up across the divider.
        beforeView.scaleType = scaleType
        afterView.scaleType = scaleType
        afterView.setImageDrawable(drawable)
        return this
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The clip depends on width and height, so it is reset after every layout.
        clipAfter()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before the first layout the width is 0, and dividing by it would give no usable
        // position.
        if (width == 0) return super.onTouchEvent(event)
        // For example, x = 300 in a 600 px view gives 0.5. A drag past either edge stops at 0 or
        // 1.
        position = (event.x / width).coerceIn(0f, 1f)
        clipAfter()
        // Claiming every event except ACTION_UP keeps the rest of the drag coming to this view.
        return super.onTouchEvent(event) || event.action != MotionEvent.ACTION_UP
    }

    private fun clipAfter() {
        // For example, width 600 and position 0.25 show the after image from x = 150 to the right
        // edge.
        afterView.clipBounds = Rect((width * position).toInt(), 0, width, height)
    }
}
