/*
 * Fills a selectable list of cleanup results with two row types: category rows for
 * ProfessionalCategory entries and file rows for each ProfessionalInfo inside them. bindViewHolder
 * picks the branch by the holder's position field; it binds categories in place and hands files to
 * bindInfo. A category row shows a cached icon, an expanded or collapsed background, selected and
 * total sizes, and a checkbox image that reflects whether all, none or some of its files are
 * selected. Both row kinds attach a CheckClickListener that receives the adapter, the holder, and
 * 1 for categories or 0 for files.
 */
package app.adapter

import android.content.Context
import android.view.View
import category.CategoryIcon
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.cusview.ProgressRingView.ListItem
import com.zaldero.cleaner.app.main.adapter.SelectableItemAdapter
import com.zaldero.cleaner.app.main.adapter.SelectableItemAdapter.CheckableItemHolder
import com.zaldero.cleaner.app.main.adapter.SelectableItemAdapter.ItemHolder
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.utils.DimensionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalInfo
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import java.io.File

class ProfessionalClearAdapter(context: Context?) : SelectableItemAdapter(context!!) {
    /**
     * Holds one CategoryIcon per category, built the first time that category row is bound and
     * reused afterwards. Lookups rely on ProfessionalCategory's equals and hashCode.
     */
    @JvmField
    val iconCache = HashMap<ProfessionalCategory, CategoryIcon>()

    override fun getViewTypeCount(): Int {
        return 2
    }

    /**
     * Uses the low three bits of the item flags, minus one, as the view type. Low bits 1 give type
     * 0 and low bits 2 give type 1, matching the two types from getViewTypeCount.
     */
    override fun getViewType(item: ListItem): Int {
        return (item.flags and 7) - 1
    }

    override fun getItemLayoutId(): Int {
        return R.layout.d3
    }

    override fun getGroupLayoutId(): Int {
        return R.layout.cu
    }

    override fun createHolder(view: View): ItemHolder {
        return ItemHolder(view)
    }

    override fun bindViewHolder(holder: ItemHolder, item: ListItem, position: Int) {
        // A holder whose position field is not 0 is bound as a file row. The category branch
        // resets that field to 0, and bindInfo sets it to 1.
        if (holder.position != viewTypeItem) {
            bindInfo(holder, item)
        } else {
            val checkable = holder as CheckableItemHolder
            val category = item.data as ProfessionalCategory
            val view = checkable
            view.position = 0
            val select = category.isSelected
            view.selectedItem = item
            view.setChecked(item.isExpanded())
            if (iconCache[category] == null) {
                iconCache[category] =
                    CategoryIcon(category)
            }
            val icon = iconCache[category]
            // If setting the icon image fails, the error is printed and the rest of the row still
            // binds.
            try {
                view.iconView.setImageResource(icon!!.iconRes)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val bgRes =
                if (item.isExpanded()) R.drawable.fi else R.drawable.ip
            checkable.itemView.setBackgroundResource(bgRes)
            view.titleView.text = category.desc
            val checkBox = view.checkBox
            checkBox.visibility = View.VISIBLE
            val trashSize: String
            // A fully selected category shows the full-selection image and passes its whole size
            // as both the selected and the total figure.
            if (category.isSelected) {
                checkBox.setImageResource(R.mipmap.`as`)
                trashSize = String.format(
                    StringDecoder.decodeXor("", ""),
                    FormatUtils.formatTrashSize(category.size),
                    FormatUtils.formatTrashSize(category.size)
                )
            } else {
                val list: List<ProfessionalInfo>? = category.professionalInfoList
                var size = 0L
                // Sums only the selected files. With three files of which two are selected, at 10
                // and 20 bytes, size is 30 and count is 2, so the partial image bk is shown. When
                // the list is null or empty, no image is set here and size stays 0.
                if (list != null && list.size > 0) {
                    var count = 0
                    var i: Int
                    val infoListSize = list.size
                    i = 0
                    while (i < infoListSize) {
                        val info = list[i]
                        if (info.isSelected) {
                            size += info.size
                            count++
                        }
                        i++
                    }
                    if (count == infoListSize) {
                        checkBox.setImageResource(R.mipmap.`as`)
                    } else if (count == 0) {
                        checkBox.setImageResource(R.mipmap.bz)
                    } else {
                        checkBox.setImageResource(R.mipmap.bk)
                    }
                }
                trashSize = String.format(
                    StringDecoder.decodeXor("", ""),
                    FormatUtils.formatTrashSize(size),
                    FormatUtils.formatTrashSize(category.size)
                )
            }
            view.sizeView.text = trashSize
            checkBox.isSelected = category.isSelected
            checkBox.setOnClickListener(
                CheckClickListener(
                    this,
                    holder,
                    1
                )
            )
        }
    }

    fun bindInfo(holder: ItemHolder, item: ListItem) {
        val info = item.data as ProfessionalInfo
        holder.position = 1
        val select = info.isSelected
        holder.selectedItem = item
        Glide.with(context)
            .load(info.path)
            .placeholder(R.mipmap.b0)
            .apply(
                RequestOptions()
                    .override(DimensionUtils.dpToPx(40f), DimensionUtils.dpToPx(40f))
                    .transform(CenterCrop(), RoundedCorners(8))
            )
            .into(holder.iconView)
        // Shows only the file name, so "/sdcard/a/b.jpg" becomes "b.jpg". A path with no separator
        // gives index -1 and is kept whole.
        var name: String = info.path
        val index: Int = name.lastIndexOf(File.separator)
        name = name.substring(index + 1)
        holder.titleView.text = name
        val checkBox = holder.checkBox
        checkBox.visibility = View.VISIBLE
        checkBox.setSelected(info.isSelected)
        // The last file of a group gets the fj drawable; other files get a plain white color.
        val bgRes =
            if (item.isLast()) R.drawable.fj else com.ironsource.sdk.mediation.R.color.white
        holder.itemView.setBackgroundResource(bgRes)
        checkBox.setOnClickListener(CheckClickListener(this, holder, 0))
        val trashSize: String = FormatUtils.formatTrashSize(info.size)
        holder.sizeView.text = trashSize
    }

    companion object {
        @JvmField
        val viewTypeItem: Int = 0
    }
}
