/*
 * Supplies exactly one empty row, a plain View as wide as the parent and 150 dp tall, to serve as
 * fixed blank space in a list.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldero.cleaner.lib.utils.DimensionUtils

class PlaceholderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = View(parent.getContext())
        // The height is converted from dp so the gap keeps the same physical size across screen
        // densities.
        view.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DimensionUtils.dpToPx(150f)
            )
        )
        return PlaceholderViewHolder(view)
    }


    /**
     * The row has no content, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return 1
    }

    class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
