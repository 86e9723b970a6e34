package app.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldero.cleaner.lib.utils.DimensionUtils

class SpacingItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.right = DimensionUtils.dpToPx(context, 8f)
        outRect.bottom = DimensionUtils.dpToPx(context, 8f)
    }
}
