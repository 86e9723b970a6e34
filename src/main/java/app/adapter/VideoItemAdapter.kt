/*
 * Binds video groups as category rows (ImageTextRowBinding) or video rows (ItemBaseBinding). A
 * category row shows an expand arrow, the category icon and name, a selected-of-total size title
 * and a three-state check image. A video row shows a rounded Glide thumbnail, title, size,
 * duration and modification date. getItemViewType turns each group's type into a view type,
 * getItemLayout turns that into a layout, and bindItem branches on the binding class. Check clicks
 * go to AppClickListeners with code 2 for a category or 3 for one video, and the group is passed
 * along in both cases.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.BindingAdapter
import app.base.BindingHolder
import com.applovin.impl.AppClickListeners
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.utils.DimensionUtils
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import app.databinding.ImageTextRowBinding
import app.databinding.ItemBaseBinding
import viewmodel.VideoGroup

class VideoItemAdapter(context: Context?, items: MutableList<VideoGroup>?) : BindingAdapter<VideoGroup, ViewDataBinding>(context!!, items) {
    interface VideoSelectListener {
        fun onSelectionChanged(group: VideoGroup?)
    }

    @JvmField
    var selectListener: VideoSelectListener? = null

    /**
     * Type 1 gets its own layout. Type 2 and every other type, including the 0 that
     * getItemViewType returns, share the other layout.
     */
    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.cy
            2 -> R.layout.cs
            else -> R.layout.cs
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: VideoGroup, holder: BindingHolder<ViewDataBinding>, position: Int) {
        val videoGroup = item

        if (binding is ImageTextRowBinding) {
            // 第一种布局：类目行
            val imageTextRowBinding = binding
            val item_bg = if (videoGroup.expanded) R.drawable.fi else R.drawable.fg
            val secondViewGroup = imageTextRowBinding.root
            val rightIcon = imageTextRowBinding.rightIcon

            // 设置背景
            secondViewGroup.setBackgroundResource(item_bg)

            val category = videoGroup.category
            val icon = if (videoGroup.expanded) R.mipmap.ah else R.mipmap.ag
            imageTextRowBinding.leftIcon.setImageResource(icon)

            // 设置类目图标
            try {
                // Any exception thrown while reading the category icon is treated like a missing
                // icon and falls back to the same placeholder image.
                val categoryIcon = category.icon
                if (categoryIcon != null) {
                    rightIcon.setImageDrawable(categoryIcon)
                } else {
                    rightIcon.setImageResource(R.mipmap.c1)
                }
            } catch (e: Exception) {
                rightIcon.setImageResource(R.mipmap.c1)
            }


            // 设置类目名称
            val categoryName: String? = category.categoryName
            imageTextRowBinding.subtitleText.setText(categoryName)

            val checkBox = imageTextRowBinding.checkBox
            checkBox.visibility = View.VISIBLE
            var title: String
            // An all-selected category skips counting and passes its total size to both format
            // arguments.
            if (category.allSelected) {
                checkBox.setImageResource(R.mipmap.`as`)
                title = String.format(
                    StringDecoder.decode("", ""),
                    FormatUtils.formatTrashSize(category.totalSize),
                    FormatUtils.formatTrashSize(category.totalSize)
                )
            } else {
                var selectedCount = 0
                var selectedSize: Long = 0
                val videos = category.videos
                // Otherwise the selected videos are counted and summed. For example, four videos
                // with two selected, of 100 and 50 MB, show the partial-selection image and put
                // 150 MB against totalSize in the title. With none selected, the empty-selection
                // image is shown instead.
                if (videos != null && videos.size > 0) {
                    for (videoItem in videos) {
                        if (videoItem.info.isSelected) {
                            selectedCount++
                            selectedSize += videoItem.info.size
                        }
                    }
                    if (selectedCount == videos.size) {
                        checkBox.setImageResource(R.mipmap.`as`)
                    } else {
                        checkBox.setImageResource(if (selectedCount == 0) R.mipmap.bz else R.mipmap.bk)
                    }
                    title = String.format(
                        StringDecoder.decode("", ""),
                        FormatUtils.formatTrashSize(selectedSize),
                        FormatUtils.formatTrashSize(category.totalSize)
                    )
                } else {
                    // With no videos, totalSize fills both format arguments.
                    title = String.format(
                        StringDecoder.decode("", ""),
                        FormatUtils.formatTrashSize(category.totalSize),
                        FormatUtils.formatTrashSize(category.totalSize)
                    )
                }
            }
            imageTextRowBinding.titleText.setText(title)
            checkBox.setSelected(category.allSelected)

            checkBox.setOnClickListener(AppClickListeners(2, this, category, videoGroup))
        } else if (binding is ItemBaseBinding) {
            // 第二种布局：显示视频详细信息
            val itemBaseBinding = binding
            val video = videoGroup.item

            val parentAdapter = videoGroup.parent
            var isLastItem = false
            if (parentAdapter != null) {
                val size = parentAdapter.children.size
                // Identity with the parent's last child selects the closing background. No parent,
                // or no children, means the row is not last.
                isLastItem = size != 0 && videoGroup === parentAdapter.children[size - 1]
            }
            val videoItemBgRes = if (isLastItem) R.drawable.fj else R.drawable.fe
            itemBaseBinding.root.setBackgroundResource(videoItemBgRes)

            // The icon is hidden before each load so a recycled row does not keep the icon from an
            // earlier thumbnail. ThumbnailLoadListener shows it again when the load succeeds.
            itemBaseBinding.overlayIcon.visibility = View.GONE

            val requestManager = Glide.with(context)
            val iconPath = video.info.iconPath
            // The image is decoded at 64 by 48 dp converted to pixels, then center-cropped, then
            // given corners with a radius of 8 pixels, in that order.
            val builder = requestManager.load(iconPath)
                .apply(
                    RequestOptions()
                        .placeholder(R.mipmap.c1)
                        .override(
                            DimensionUtils.dpToPx(context, 64f),
                            DimensionUtils.dpToPx(context, 48f)
                        )
                        .transform(
                            CenterCrop(),
                            RoundedCorners(8)
                        )
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )

            // 缩略图加载完成后显示覆盖图标
            val listener = ThumbnailLoadListener(itemBaseBinding)
            // The listener must be attached before into(), which is the call that starts the
            // request.
            builder.listener(listener)
            builder.into(itemBaseBinding.thumbnail)
            val videoInfo = video.info
            itemBaseBinding.titleText.setText(videoInfo.title)
            val ck = itemBaseBinding.checkBox
            ck.visibility = View.VISIBLE
            val isSelect = videoInfo.isSelected
            ck.setSelected(isSelect)

            ck.setOnClickListener(AppClickListeners(3, this, video, videoGroup))
            itemBaseBinding.sizeText.setText(FormatUtils.formatTrashSize(videoInfo.size))

            val duration = videoInfo.duration
            // 将时长（毫秒）拆分为 时、分、秒 三段
            val prefix = StringDecoder.decode("", "")
            val separator = StringDecoder.decode("", "")
            var hours = StringDecoder.decode("", "")
            var minutes = StringDecoder.decode("", "")
            var seconds = StringDecoder.decode("", "")
            // Integer division drops the milliseconds, and each field below 10 gets the prefix.
            // Minutes are set only when totalMinutes is above zero, and hours only when totalHours
            // is. For 3,725,000 ms, 3725 s gives seconds 5, 62 minutes gives minutes 2, and 1 hour
            // gives hours 1.
            val totalSeconds = duration / 1000
            // A duration under one second leaves all three fields at their decoded defaults.
            if (totalSeconds > 0L) {
                val unit: Long = 60
                val sec = totalSeconds % unit
                seconds = StringBuilder().append(if (sec >= 10L) "" else prefix).append(sec).toString()
                val totalMinutes = totalSeconds / unit
                if (totalMinutes > 0L) {
                    val min = totalMinutes % unit
                    minutes = StringBuilder().append(if (min >= 10L) "" else prefix).append(min).toString()
                    val totalHours = totalMinutes / unit
                    if (totalHours > 0L) {
                        val hour = totalHours % unit
                        hours = StringBuilder().append(if (hour >= 10L) "" else prefix).append(hour).toString()
                    }
                }
            }
            // The fields are joined in the order hours, minutes, seconds, with the same separator
            // between each pair.
            itemBaseBinding.durationText.setText(hours + separator + minutes + separator + seconds)
            // lastModified is passed as epoch milliseconds, which DateUtils.formatDateTime
            // expects, and shown with its date, year and time.
            itemBaseBinding.dateText.setText(
                DateUtils.formatDateTime(
                    context, video.lastModified,
                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_TIME
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Types 0 and 1 pass through unchanged; any other type falls back to the base class
        // result.
        val videoGroup = items[position]
        return when (videoGroup.type) {
            0 -> 0
            1 -> 1
            else -> super.getItemViewType(position)
        }
    }

    companion object
}
