/*
 * Lists PhotoSimilarGroupInfo groups as rows that show each group's date, hiding the date when a
 * group has no time. A footer indicator appears on every row when showFooter was set at
 * construction.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import app.databinding.TextBaseBinding
import com.zaldero.cleaner.app.tool.BaseListAdapter
import com.zaldero.cleaner.app.tool.BindingViewHolder
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarGroupInfo
import java.text.SimpleDateFormat
import java.util.Locale

class PhotoGroupAdapter(val showFooter: Boolean) : BaseListAdapter<PhotoSimilarGroupInfo, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: TextBaseBinding = DataBindingUtil.inflate<TextBaseBinding>(
            inflater,
            R.layout.cj,
            parent,
            false,
            null
        )
        return BindingViewHolder<TextBaseBinding>(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        val viewHolder = holder as BindingViewHolder<*>
        val viewBinding = viewHolder.binding as TextBaseBinding
        val item: PhotoSimilarGroupInfo = items[position]
        if (item.time == 0L) {
            viewBinding.label.visibility = View.GONE
        } else {
            viewBinding.label.visibility = View.VISIBLE
            // The time is treated as seconds and turned into milliseconds, so 1 becomes 1000, and
            // DateFormat.format accepts the Long as epoch millis.
            val millis = item.time * 1000
            // A new formatter is built on each bind with a decoded pattern and a fixed Chinese
            // locale, so the output does not follow the device locale.
            val format: SimpleDateFormat = SimpleDateFormat(
                StringDecoder.decodeXor("", ""), Locale.CHINA
            )
            val dateStr: String = format.format(millis)
            viewBinding.label.text = dateStr
        }

        // This is set on every bind so recycled rows never keep an old visibility.
        viewBinding.indicator.visibility = if (showFooter) View.VISIBLE else View.GONE
    }
}
