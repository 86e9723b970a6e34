/*
 * Adds a fixed gap to the right and bottom of every list item and paints the bottom gap with a
 * colour. By default the gap is 8 dp and the colour is transparent, so nothing visible is drawn.
 */
package app.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldero.cleaner.lib.utils.DimensionUtils

class SpacingItemDecoration(
    val context: Context,
    private val spacing: Int = DimensionUtils.dpToPx(context, 8f),
    color: Int = Color.TRANSPARENT
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Each strip spans the child's width and sits directly below it, in the offset area
            // that getItemOffsets reserves, and the right-hand gap is not painted.
            canvas.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + spacing).toFloat(), paint)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.right = spacing
        outRect.bottom = spacing
    }
}
