// Stand-in for the ChipsLayoutManager library (package com.dboy.chips, not served here): a
// RecyclerView layout manager that lays chips out left to right in rows that wrap, each row centred,
// and scrolls vertically. Its builder has the one-letter calls that the app makes:
// J(context) starts it; b(gravity) places a chip in its row's height; g(enabled) lets the list
// scroll; d(count) caps the chips in a row; c(resolver) gives a row's gravity; e(orientation) takes
// the horizontal rows only; f(strategy) and h(lastRow) keep every row, the last one too, centred;
// a() builds it.
package com.dboy.chips

import android.content.Context
import android.view.View
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView

class ChipsLayoutManager private constructor(private val builder: Builder) : RecyclerView.LayoutManager() {
    private var offset = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val width = this.width - paddingLeft - paddingRight
        var top = paddingTop
        var position = 0
        var row = 0
        while (position < itemCount) {
            val views = mutableListOf<View>()
            var rowWidth = 0
            while (position < itemCount && views.size < builder.maxInRow) {
                val view = recycler.getViewForPosition(position)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                val w = getDecoratedMeasuredWidth(view)
                if (views.isNotEmpty() && rowWidth + w > width) {
                    removeAndRecycleView(view, recycler)
                    break
                }
                views.add(view)
                rowWidth += w
                position++
            }
            val rowHeight = views.maxOf { getDecoratedMeasuredHeight(it) }
            val gravity = builder.rowGravity(row++) and Gravity.HORIZONTAL_GRAVITY_MASK
            var left = paddingLeft + when (gravity) {
                Gravity.LEFT, Gravity.START -> 0
                Gravity.RIGHT, Gravity.END -> width - rowWidth
                else -> (width - rowWidth) / 2
            }
            views.forEach { view ->
                val h = getDecoratedMeasuredHeight(view)
                val y = top - offset + when (builder.childGravity and Gravity.VERTICAL_GRAVITY_MASK) {
                    Gravity.TOP -> 0
                    Gravity.BOTTOM -> rowHeight - h
                    else -> (rowHeight - h) / 2
                }
                layoutDecoratedWithMargins(view, left, y, left + getDecoratedMeasuredWidth(view), y + h)
                left += getDecoratedMeasuredWidth(view)
            }
            top += rowHeight
        }
        contentHeight = top + paddingBottom
    }

    override fun canScrollVertically() = builder.scrolling

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = (offset + dy).coerceIn(0, maxOf(0, contentHeight - height)) - offset
        offset += scrolled
        offsetChildrenVertical(-scrolled)
        return scrolled
    }

    class Builder internal constructor() {
        internal var childGravity = Gravity.CENTER
        internal var scrolling = true
        internal var maxInRow = Int.MAX_VALUE
        internal var rowGravity: (Int) -> Int = { Gravity.CENTER }

        fun b(gravity: Int) = apply { childGravity = gravity }
        fun g(enabled: Boolean) = apply { scrolling = enabled }
        fun d(count: Int) = apply { maxInRow = count }
        fun c(resolver: (Int) -> Int) = apply { rowGravity = resolver }
        fun e(orientation: Int) = apply { require(orientation == HORIZONTAL) { "only horizontal rows" } }
        fun f(strategy: Int) = this
        fun h(lastRow: Boolean) = this
        fun a() = ChipsLayoutManager(this)
    }

    companion object {
        const val HORIZONTAL = 1

        @JvmStatic
        fun J(context: Context) = Builder()
    }
}
