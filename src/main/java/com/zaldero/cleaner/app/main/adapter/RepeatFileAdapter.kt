/*
 * Feeds an expandable list of file groups to SelectableItemAdapter, choosing one of four view
 * types per ListItem. getViewType derives the type from the header flag, the low flag bits and
 * whether the node or its parent holds an ArrayList. getView inflates the matching layout once and
 * stores the type in the holder, and bindViewHolder dispatches on that stored type. Header rows
 * show a count, a total size and a three-state checkbox, while file rows show the path, size,
 * modification time and a Glide thumbnail.
 */
package com.zaldero.cleaner.app.main.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.base.ClickDispatcher
import app.clean.FileSizeFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.cusview.ProgressRingView.ListItem
import com.zaldero.cleaner.app.fc.ui.RepeatFileActivity
import com.zaldero.cleaner.lib.utils.DimensionUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.io.File
import java.text.SimpleDateFormat

class RepeatFileAdapter(c: RepeatFileActivity) : SelectableItemAdapter(c) {
    private val dateFormat = SimpleDateFormat(StringDecoder.decodeXor("", ""))
    var listener: OnFileClickListener? = null
    /**
     * Thumbnail size in pixels, converted once at construction from 60 by 73 dp and passed to
     * Glide's override for every file row.
     */
    val thumbWidth: Int
    val thumbHeight: Int

    init {
        context = c
        thumbWidth = DimensionUtils.dpToPx(c, 60f)
        thumbHeight = DimensionUtils.dpToPx(context, 73f)
        DimensionUtils.dpToPx(context, 10f)
    }

    override fun getItemLayoutId(): Int = R.layout.cs

    override fun getGroupLayoutId(): Int = R.layout.c7

    /**
     * For a non-header node, kind 1 with ArrayList data gives ITEM_VIEW_TYPE, and any kind other
     * than 2 gives DEFAULT_VIEW_TYPE. For example, flags 9 give kind 1. Kind 2 and group headers
     * fall through to the parent check.
     */
    override fun getViewType(item: ListItem): Int {
        if (!item.isGroupHeader()) {
            // the lower three bits of the flags hold the node kind
            val type = item.flags and 7
            if (type != 2) {
                return if (type == 1 && item.data is ArrayList<*>) {
                    ITEM_VIEW_TYPE
                } else
                    DEFAULT_VIEW_TYPE
            }
        }
        // Reached for group headers and kind-2 nodes, where only the parent's data type picks
        // LIST_DETAIL_VIEW_TYPE (for an ArrayList) or DETAIL_VIEW_TYPE.
        val groupData = item.parent.data
        return if (groupData is ArrayList<*>) {
            LIST_DETAIL_VIEW_TYPE
        } else
            DETAIL_VIEW_TYPE
    }

    override fun getView(
        position: Int, convertView: View?,
        parent: ViewGroup, data: ListItem
    ): View {
        var convertView = convertView

        val viewType = getViewType(data)
        // Only a fresh view is inflated, so a recycled convertView keeps the holder, view type and
        // selectedItem it was created with. ListView returns views only of the same type, out of
        // the four that getViewTypeCount declares.
        if (convertView == null) {
            if (viewType == DEFAULT_VIEW_TYPE || viewType == ITEM_VIEW_TYPE) {
                convertView = LayoutInflater.from(context).inflate(R.layout.c8, parent, false)
                val viewHolder = CheckableItemHolder(convertView)
                // Group rows never show the icon view.
                viewHolder.iconView.visibility = View.GONE
                convertView.setTag(R.id.ue, viewHolder)
                // The holder's position field stores the view type, not the row index.
                viewHolder.position = viewType
                viewHolder.selectedItem = data

            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.c7, parent, false)
                val viewHolder = FileItemHolder(convertView)
                convertView.setTag(R.id.ue, viewHolder)
                viewHolder.position = viewType
                viewHolder.selectedItem = data

            }

        }
        val holder = convertView.getTag(R.id.ue) as ItemHolder
        bindViewHolder(holder, data, viewType)

        return convertView
    }

    override fun bindViewHolder(viewHolder: ItemHolder, data: ListItem, type: Int) {
        // Dispatch uses the type stored at inflation rather than the type argument.
        val position = viewHolder.position
        val item = data.data
        when (position) {
            DEFAULT_VIEW_TYPE -> {
                val model = item as RepeatFileGroupModel
                val holder = viewHolder as CheckableItemHolder
                if (data.isExpanded()) {
                    holder.itemView.setBackgroundResource(R.drawable.fi)
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.ip)
                }

                // The group title is the first item's filename, and the size shown is the group's
                // totalSize.
                holder.titleView.text = model.items[0]?.info?.filename
                holder.sizeView.text = FileSizeFormatter.formatSize(model.totalSize)

                // The checkbox has three states, set by comparing the selected count with
                // totalCount. With totalCount 3, two selected shows bk with isSelected false,
                // three shows `as` with true, and none shows bz.
                val selectCount = model.items
                        .filter { it?.info?.isSelected == true }
                        .count()

                val totalSize = model.totalCount
                val checkBox = holder.checkBox
                if (selectCount == totalSize) {
                    checkBox.setImageResource(R.mipmap.`as`)
                    checkBox.isSelected = true
                } else if (selectCount == 0) {
                    checkBox.setImageResource(R.mipmap.bz)
                    checkBox.isSelected = false
                } else {
                    checkBox.setImageResource(R.mipmap.bk)
                    checkBox.isSelected = false
                }

                checkBox.tag = model
                // The tag carries the whole group model for SelectClickListener index 1. List
                // headers instead pass index 0 with the list, and file rows pass index 2 with the
                // item.
                checkBox.setOnClickListener(SelectClickListener(this, 1))
                holder.setChecked(data.isExpanded())
            }
            ITEM_VIEW_TYPE -> {
                val headHolder = viewHolder as CheckableItemHolder
                if (data.isExpanded()) {
                    headHolder.itemView.setBackgroundResource(R.drawable.fi)
                } else {
                    headHolder.itemView.setBackgroundResource(R.drawable.ip)
                }
                val totalList = item as ArrayList<*>
                var tempSize = 0L
                var count = 0
                var selectCount = 0
                // Count and total size are recomputed on every bind by walking the list, and each
                // element is cast to RepeatFileItem.
                for (element in totalList) {
                    val fileItem = element as RepeatFileItem
                    count++
                    tempSize += fileItem.info.size
                    if (fileItem.info.isSelected) selectCount++
                }
                val checkBox = headHolder.checkBox
                checkBox.tag = totalList
                checkBox.setOnClickListener(SelectClickListener(this, 0))
                // The title is the j_ string plus a decoded suffix, formatted with the element
                // count.
                val titleText = String.format(context.getString(R.string.j_) + StringDecoder.decodeXor("", ""), count)
                headHolder.titleView.text = titleText
                headHolder.sizeView.text = FileSizeFormatter.formatSize(tempSize)
                if (selectCount == count) {
                    checkBox.setImageResource(R.mipmap.`as`)
                    checkBox.isSelected = true
                } else if (selectCount == 0) {
                    checkBox.setImageResource(R.mipmap.bz)
                    checkBox.isSelected = false
                } else {
                    checkBox.setImageResource(R.mipmap.bk)
                    checkBox.isSelected = false
                }
                headHolder.setChecked(data.isExpanded())
            }
            DETAIL_VIEW_TYPE, LIST_DETAIL_VIEW_TYPE -> {
                val imageItem = item as RepeatFileItem
                val holder = viewHolder as FileItemHolder
                holder.itemView.setOnClickListener(
                    ClickDispatcher(13, this, imageItem))
                // The last child of a group gets the fj background, and every other child gets
                // white.
                if (data.isLast()) {
                    holder.itemView.setBackgroundResource(R.drawable.fj)
                } else {
                    holder.itemView.setBackgroundResource(com.ironsource.sdk.mediation.R.color.white)
                }
                // The full path is used both as the displayed title and as Glide's load source.
                val fileName = imageItem.info.path + File.separator + imageItem.info.filename
                holder.titleView.text = fileName
                val isSelected = imageItem.info.isSelected
                holder.checkBox.setSelected(isSelected)
                holder.checkBox.tag = imageItem

                val size = FileSizeFormatter.formatSize(imageItem.info.size)
                holder.sizeView.text = size

                holder.dateText.text = DateUtils.formatDateTime(context, imageItem.info.modifyTime,
                        DateUtils.FORMAT_SHOW_DATE or
                                DateUtils.FORMAT_SHOW_TIME or
                                DateUtils.FORMAT_SHOW_YEAR)

                //selectItem
                holder.checkBox.setOnClickListener(SelectClickListener(this, 2))
                // The icon's visibility follows imageItem.selected, which is separate from the
                // info.isSelected flag that drives the checkbox.
                holder.icon.visibility = if (imageItem.selected) View.VISIBLE else View.GONE

                // Glide applies center-crop, then 4-pixel rounded corners, showing b0 until the
                // load completes.
                val requestOptions = RequestOptions()
                requestOptions.transform(CenterCrop(), RoundedCorners(4))
                Glide.with(context).load(fileName).override(thumbWidth, thumbHeight)
                        .placeholder(R.mipmap.b0)
                        .apply(requestOptions)
                        .into(holder.iconView)
            }
        }
    }

    /**
     * This count of four matches the type constants 0 to 3, and ListView needs every getViewType
     * result to be below it.
     */
    override fun getViewTypeCount(): Int {
        return 4
    }

    override fun createHolder(convertView: View): ItemHolder {
        return FileItemHolder(convertView)
    }

    interface OnFileClickListener {
        fun onClick(item: RepeatFileItem)
    }

    class FileItemHolder(convertView: View) : ItemHolder(convertView) {
        val icon: ImageView = convertView.findViewById(R.id.lf)
        val dateText: TextView = convertView.findViewById(R.id.wa)
    }

    companion object {

        /**
         * DEFAULT_VIEW_TYPE is a public field reachable from Java, while the other three are
         * private constants.
         */
        @JvmField
        val DEFAULT_VIEW_TYPE = 0
        private const val ITEM_VIEW_TYPE = 1
        private const val DETAIL_VIEW_TYPE = 2
        private const val LIST_DETAIL_VIEW_TYPE = 3
    }

}
