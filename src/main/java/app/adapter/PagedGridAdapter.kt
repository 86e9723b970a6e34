/*
 * Shows one page of up to four entries, copied once at construction into its own list, so later
 * additions or removals in the source list do not appear here. getView builds each row by
 * inflating a layout on first use, keeping that row's title and icon views in a ViewHolder stored
 * in the view's tag, and filling them from the entry.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.butter.junk.cleaner.phone.R
import cleaner.model.JunkItem as IconEntry

class PagedGridAdapter(items: List<Any>, page: Int) : BaseAdapter() {
    @JvmField
    var inflater: LayoutInflater? = null

    @JvmField
    val items: ArrayList<Any>

    init {
        this.items = ArrayList<Any>()
        // 每页最多取 4 项
        var start = page * 4
        // Copies indices page*4 through page*4+3 and stops at the end of the list: with 10 items,
        // page 2 takes indices 8 and 9, and page 3 leaves the adapter empty.
        val end = start + 4
        while (start < items.size && start < end) {
            this.items.add(items.get(start))
            start++
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // Every item must be an IconEntry, because any other type in the list makes this cast
        // throw.
        val entry = items[position] as IconEntry

        val holder: ViewHolder
        if (convertView == null) {
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.context)
            }
            convertView = inflater!!.inflate(R.layout.c_, null) as View
            holder = ViewHolder()
            holder.title = convertView.findViewById<TextView?>(R.id.bx)
            holder.icon = convertView.findViewById<ImageView?>(R.id.bw)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        holder.title!!.setText(entry.label)

        holder.icon!!.setImageDrawable(entry.icon)
        holder.icon!!.setPadding(0, 0, 0, 0)

        return convertView
    }

    inner class ViewHolder {
        @JvmField
        var title: TextView? = null

        @JvmField
        var icon: ImageView? = null
    }
}
