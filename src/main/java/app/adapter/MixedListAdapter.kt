/*
 * Shows one flat list that mixes String section headers with VirusItemBase rows, and picks each
 * row's layout from the element's type. The action area and the coloured description are set up
 * only for VirusItem rows. Two action views on every item row forward clicks to
 * ActionClickListener with codes 0 and 1. removeItem takes out a row and, when that leaves its
 * header with no rows, the header too, using findFirstItemAfter to decide.
 */
package app.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.fc.model.data.fc11.VirusItem
import com.zaldero.cleaner.app.fc.model.data.fc11.VirusItemBase
import listener.ItemActionListener
import com.zaldero.cleaner.lib.utils.AppContext
import java.util.LinkedList

class MixedListAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds String headers and VirusItemBase rows in display order, and getItemViewType relies on
     * that split.
     */
    val items: LinkedList<Any>? = LinkedList<Any>()

    var listener: ItemActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var layoutId = R.layout.d1

        if (viewType != VIEW_TYPE_HEADER) {
            layoutId = R.layout.d0
        }

        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        val viewType = getItemViewType(position)

        if (viewType == VIEW_TYPE_HEADER) {
            val header = items!!.get(position) as String
            // The header layout's root view must be a TextView for this cast to work.
            val tx = viewHolder.itemView as TextView
            tx.text = header
        } else {
            val item = items!!.get(position) as VirusItemBase

            val icon = viewHolder.itemView.findViewById<ImageView>(R.id.lc)
            val name = viewHolder.itemView.findViewById<TextView>(R.id.xf)
            val desc = viewHolder.itemView.findViewById<TextView>(R.id.xe)


            if (item.icon != null) {
                icon.setImageDrawable(item.icon)
            } else {
                icon.setImageResource(R.mipmap.c3)
            }

            name.text = item.displayName
            desc.text = item.virusType

            if (item is VirusItem) {
                viewHolder.itemView.findViewById<View>(R.id.re).visibility = View.VISIBLE
                val action1 = viewHolder.itemView.findViewById<View>(R.id.rf)
                val action2 = viewHolder.itemView.findViewById<View>(R.id.rg) as TextView

                (action1 as TextView).setText(R.string.o0)
                action2.setText(item.filePath)

                val str = AppContext.instance.getString(
                    R.string.hc, item.virusTypeName, item.md5
                )
                val typeName = item.virusTypeName
                // The search is case-sensitive and finds the first occurrence. If the name starts
                // at index 10 and is 6 characters long, the colour spans 10 to 16; text inserted
                // at the start would take the colour, while text at the end would not.
                var index = str.indexOf(typeName, 0, false)

                if (index >= 0) {
                    val color = ContextCompat.getColor(AppContext.getContext(), R.color.c0)
                    val colorEnd = index + item.virusTypeName.length

                    val ssb = SpannableStringBuilder(str)
                    val span = ForegroundColorSpan(color)
                    ssb.setSpan(span, index, colorEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    desc.setText(ssb)
                } else {
                    desc.text = str
                }
            }

            // Listeners are attached for every item row and keep the bind-time position, which
            // removeItem refreshes through notifyItemRangeChanged.
            val action1 = viewHolder.itemView.findViewById<View>(R.id.re)
            action1.setOnClickListener(ActionClickListener(this, item, position, 0))

            val action2 = viewHolder.itemView.findViewById<View>(R.id.rf)
            action2.setOnClickListener(ActionClickListener(this, item, position, 1))
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items!!.get(position)
        return if (item is String) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items.size
    }

    // Returns the end index of the items that follow the header, or -1 if the header has none
    fun findFirstItemAfter(header: String?): Int {
        // A header that is not in the list gives indexOf -1, so the scan starts at 0. For [H1, a,
        // b, H2] and header H1, the loop stops at 3.
        var position = items!!.indexOf<Any?>(header) + 1
        if (position < items.size && items.get(position) !is String) {
            while (position < items.size && items.get(position) !is String) {
                position++
            }
            return position
        }

        return -1
    }

    fun removeItem(header: String, item: VirusItemBase) {
        val position = items!!.indexOf(item)

        if (position == -1) return

        items.remove(item)

        // The header is taken to sit at position - 1, just before the removed item. For [H1, a,
        // H2, b], removing a leaves H1 with no rows, so both go: rows 0 and 1 are reported removed
        // and the 2 remaining rows are rebound.
        if (findFirstItemAfter(header) == -1) {
            items.remove(header)
            notifyItemRangeRemoved(position - 1, 2)
            notifyItemRangeChanged(position - 1, (items.size - position + 1))
        } else {
            // For [H1, a, b], removing a reports row 1 removed and rebinds the 1 row from there
            // on, so later rows get fresh positions.
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, ((items.size - position)))
        }
    }

    inner class ItemViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)

    companion object {
        const val VIEW_TYPE_HEADER: Int = 1
        const val VIEW_TYPE_ITEM: Int = 2
    }
}
