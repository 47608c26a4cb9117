package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Keeps [horizontal] px between items side by side and [vertical] px between rows. */
class SpacingItemDecoration(private val horizontal: Int, private val vertical: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Each item gets half the gap on every side, so neighbours add up to the full gap and
        // outer edges get half. Odd values lose a pixel: 5 / 2 = 2 gives 4 px.
        outRect.set(horizontal / 2, vertical / 2, horizontal / 2, vertical / 2)
    }
}
