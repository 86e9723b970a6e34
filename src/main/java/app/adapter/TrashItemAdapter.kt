/*
 * Binds junk entries as summary rows (ImageTextRowBinding) or file rows (ImagePairBinding). A
 * summary row shows an expand arrow, an app name, a selected-of-total size title and a three-state
 * check image computed from the entry's sub-list. A file row shows a Glide thumbnail of the
 * entry's path, a check control and its size. getItemViewType maps levels 1 and 2 to view types,
 * getItemLayout maps those types to layouts, and bindItem branches on the binding class the base
 * inflated. Check clicks go to BindingTags and row clicks go to ItemClickListener, with codes 0, 1
 * and 2.
 */
package app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.BindingAdapter
import app.base.BindingHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import com.qihoo.cleandroid.sdk.utils.SystemUtils
import app.databinding.ImagePairBinding
import app.databinding.ImageTextRowBinding
import model.JunkItem

class TrashItemAdapter(context: Context?, items: MutableList<JunkItem>?) : BindingAdapter<JunkItem, ViewDataBinding>(context!!, items) {
    interface SelectListener {
        fun onSelectionChanged(item: JunkItem?, selected: Boolean)
    }

    @JvmField
    var selectListener: SelectListener? = null

    /**
     * Type 1 and any unrecognised type share one layout; only type 2 gets the other.
     */
    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.cs
            2 -> R.layout.ct
            else -> R.layout.cs
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: JunkItem, holder: BindingHolder<ViewDataBinding>, position: Int) {
        val junkItem = item

        if (binding is ImageTextRowBinding) {
            val imageTextRowBinding = binding
            val icon = if (junkItem.expanded) R.mipmap.ah else R.mipmap.ag
            imageTextRowBinding.leftIcon.setImageResource(icon)
            // This is read before any later change, so the click listener receives the selection
            // state as it was when the row was bound.
            val selected: Boolean = junkItem.trashInfo.isSelected
            val item_bg = if (junkItem.expanded) R.drawable.fi else R.drawable.fg
            val secondViewGroup = imageTextRowBinding.root
            secondViewGroup.setBackgroundResource(item_bg)

            // Ensure desc is set.
            if (TextUtils.isEmpty(junkItem.trashInfo.desc)) {
                // Writing the app name back into trashInfo lets later binds skip the package
                // manager lookup.
                junkItem.trashInfo.desc = SystemUtils.getAppName(junkItem.trashInfo.packageName, context.packageManager)
            }

            val defaultDesc = StringDecoder.decode("", "")
            // A description equal to the decoded string is shown as a fixed string resource with
            // its own icon, in place of the raw text.
            if (defaultDesc == junkItem.trashInfo.desc) {
                imageTextRowBinding.subtitleText.setText(R.string.k2)
                imageTextRowBinding.rightIcon.setImageResource(R.mipmap.bj)
            } else {
                imageTextRowBinding.rightIcon.setImageResource(R.mipmap.be)
                imageTextRowBinding.subtitleText.setText(junkItem.trashInfo.desc)
            }

            var title: String
            if (junkItem.trashInfo.isSelected) {
                imageTextRowBinding.checkBox.setImageResource(R.mipmap.`as`)
                val prefix = StringDecoder.decode("", "")
                // A fully selected entry passes its own size to both format arguments, because its
                // selected and total sizes are equal.
                title = String.format(prefix, FormatUtils.formatTrashSize(junkItem.trashInfo.size), FormatUtils.formatTrashSize(junkItem.trashInfo.size))
            } else {
                // 获取trash的选中size
                val trashInfoList: ArrayList<TrashInfo>? = junkItem.trashInfo.bundle.getParcelableArrayList<TrashInfo>(TrashInfo.EXTRA_SUB_LIST)
                // Counts and sums the selected children. With sizes of 10, 20 and 30 MB and the
                // first and last selected, selectedCount is 2 and selectedSize is 40 MB. That
                // shows the partial-selection image and puts 40 MB against the entry's total in
                // the title.
                if (trashInfoList != null && trashInfoList.size > 0) {
                    var selectedCount = 0
                    var selectedSize: Long = 0
                    for (trashInfo in trashInfoList) {
                        if (trashInfo.isSelected) {
                            selectedCount++
                            selectedSize += trashInfo.size
                        }
                    }

                    if (selectedCount == trashInfoList.size) {
                        imageTextRowBinding.checkBox.setImageResource(R.mipmap.`as`)
                    } else {
                        imageTextRowBinding.checkBox.setImageResource(if (selectedCount == 0) R.mipmap.bz else R.mipmap.bk)
                    }
                    val prefix = StringDecoder.decode("", "")
                    title = String.format(prefix, FormatUtils.formatTrashSize(selectedSize), FormatUtils.formatTrashSize(junkItem.trashInfo.size))
                } else {
                    // With no sub-list there is nothing to count, so the entry's full size fills
                    // both format arguments.
                    val kpPrefix = StringDecoder.decode("", "")
                    title = String.format(kpPrefix, FormatUtils.formatTrashSize(junkItem.trashInfo.size), FormatUtils.formatTrashSize(junkItem.trashInfo.size))
                }
            }

            // 显示大小并设置选中状态
            imageTextRowBinding.titleText.setText(title)
            // Apart from the image, the view's selected flag mirrors the entry's own isSelected.
            imageTextRowBinding.checkBox.setSelected(junkItem.trashInfo.isSelected)

            // Code 0 marks a summary-row check click. The file-row check passes 1 and the summary
            // row's own click passes 2.
            imageTextRowBinding.checkBox.setOnClickListener(BindingTags(this, junkItem, selected, 0))
            secondViewGroup.setOnClickListener(ItemClickListener(junkItem, this, position, 2))
        } else if (binding is ImagePairBinding) {
            val imagePairBinding = binding
            val trash = junkItem.trashInfo
            val selected = trash.isSelected

            // Ensure desc is set.
            if (TextUtils.isEmpty(trash.desc)) {
                trash.desc = SystemUtils.getAppName(trash.packageName, context.packageManager)
            }

            val adapter = junkItem.parent
            var isLastInGroup = false
            if (adapter != null) {
                val size = adapter.children.size
                // An identity comparison with the parent's last child selects the closing
                // background. A null parent or an empty child list counts as not last.
                isLastInGroup = size != 0 && junkItem === adapter.children[size - 1]
            }
            val backgroundRes = if (isLastInGroup) R.drawable.fj else R.drawable.fe
            imagePairBinding.root.setBackgroundResource(backgroundRes)

            // thumbnail(0.2f) first shows a copy at a fifth of the target size while the full
            // image loads. DiskCacheStrategy.ALL caches both the source and the transformed
            // result.
            val builder = Glide.with(context)
                .load(trash.path)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.b0)
                .thumbnail(0.2f)
            val img = imagePairBinding.rightIcon
            builder.into(img)
            imagePairBinding.subtitleText.text = trash.desc
            // leftIcon serves as this row's check control and is forced visible.
            val ck = imagePairBinding.leftIcon
            ck.visibility = View.VISIBLE
            ck.setSelected(trash.isSelected)
            ck.setOnClickListener(BindingTags(this, junkItem, selected, 1))
            val title = FormatUtils.formatTrashSize(trash.size)
            imagePairBinding.titleText.text = title
        }
    }

    override fun getItemViewType(position: Int): Int {
        val junkItem = items[position]
        val mdata = junkItem.level
        // Levels 1 and 2 map directly to their view types; any other level falls back to the base
        // class result.
        if (mdata == 1) {
            return 1
        } else if (mdata == 2) {
            return 2
        }
        return super.getItemViewType(position)
    }

    companion object {
        @JvmField
        val DEFAULT_TYPE = 0
    }
}
