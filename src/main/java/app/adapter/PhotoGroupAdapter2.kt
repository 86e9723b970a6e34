/*
 * Shows similar-photo groups as an expandable grid, with columnCount tiles per row. Each group
 * gets a TitleBinding header, and its items are laid out as CheckBoxRowBinding2 tiles. For
 * MORE_SHOOTING, the constructor moves each group's best item to the front of its item list before
 * any binding. Toggling a tile's checkbox goes through SelectionChangeListener code 0, which calls
 * photoSimilarApi.selectItem, and tapping the image goes to ClickDispatcher code 3. The similar
 * type also decides whether headers show a date and how large tiles are.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.base.ClickDispatcher
import bindings.BindingHolder as ItemBinding
import app.databinding.CheckBoxRowBinding2
import app.databinding.TitleBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.cusview.ItemStripLayout
import com.zaldero.cleaner.app.tool.DateFormatter
import com.zaldero.cleaner.lib.utils.DimensionUtils
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar.EnumPhotoSimilarType
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarGroupInfo
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import java.util.Collections

class PhotoGroupAdapter2(
    context: Context?, list: List<PhotoSimilarGroupInfo>,
    columnCount: Int,
    val photoSimilarApi: IPhotoSimilar,
    private val type: EnumPhotoSimilarType, val groupTitle: String
) : ExpandableGridAdapter<PhotoSimilarGroupInfo, PhotoSimilarItemInfo, ItemBinding, ItemBinding>(list, columnCount, context!!) {
    init {
        // move the best shot of each group to the front
        if (type === EnumPhotoSimilarType.MORE_SHOOTING) {
            // Reorders each group's mItemList in place, so the caller's group objects see the new
            // order too. The best item is swapped, not shifted: with [a, b, c] and c best, the
            // list becomes [c, b, a].
            var i = 0
            val n = list.size
            while (i < n) {
                val it: PhotoSimilarGroupInfo = list.get(i)
                var j = 0
                val m = it.mItemList.size
                while (j < m) {
                    if (it.mItemList.get(j).isBest) break
                    j++
                }
                // When no best item is found, j ends at m; resetting it to 0 skips the swap.
                if (j >= m) j = 0
                if (j != 0) Collections.swap(it.mItemList, j, 0)
                i++
            }
        }
    }

    override fun bindParent(holder: ItemBinding, item: PhotoSimilarGroupInfo, isExpand: Boolean) {
        val binding: TitleBinding = holder as TitleBinding
        val parent: PhotoSimilarGroupInfo? = item as PhotoSimilarGroupInfo?
        val binding1: TitleBinding = binding
        val group_type: EnumPhotoSimilarType = EnumPhotoSimilarType.BEAUTIFY_PHOTO
        run {
            val tv: TextView = binding1.titleText
            // Only beautify, more-shooting and continuous-shooting groups show a date. For them
            // the group time is multiplied by 1000 and converted to Long before formatting, and
            // parent!! throws if the group is null.
            if (type === group_type || type === EnumPhotoSimilarType.MORE_SHOOTING
                || type === EnumPhotoSimilarType.CONTINUOUS_SHOOTING
            ) {
                tv.setText(DateFormatter.convertDateToString((parent!!.time * 1000).toLong()))
            } else tv.setVisibility(android.view.View.GONE)
        }
        return
    }

    override fun bindChild(holder: ItemBinding, item: PhotoSimilarItemInfo, parent: PhotoSimilarGroupInfo) {
        val binding: CheckBoxRowBinding2 = holder as CheckBoxRowBinding2
        // A null child returns before any view is touched.
        val data: PhotoSimilarItemInfo = item as PhotoSimilarItemInfo? ?: return
        val selected: Boolean = data.isSelected
        binding.checkBox.setChecked(selected)
        binding.divider.setVisibility(if (data.isSelected) View.VISIBLE else View.GONE)
        // The best-shot label appears only on the best item of a more-shooting group.
        binding.labelText.setVisibility(
            if (data.similarType == EnumPhotoSimilarType.MORE_SHOOTING && data.isBest) View.VISIBLE else View.GONE
        )
        Glide.with(context)
            .load(data.imagePath)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.bm, null))
            .centerCrop()
            .into(binding.iconView)
        // setChecked above still fires the listener left from the previous bind.
        // SelectionChangeListener acts only when the button is pressed, so rebinding does not
        // change the selection.
        binding.checkBox.setOnCheckedChangeListener(SelectionChangeListener(0, data, this))
        binding.iconView.setOnClickListener(ClickDispatcher(3, this, data))
        return
    }

    override fun createParentBinding(parent: ViewGroup?): ItemBinding {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding: TitleBinding = TitleBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun createChildBinding(parent: ItemStripLayout<ItemBinding>): ItemBinding {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding: CheckBoxRowBinding2 = CheckBoxRowBinding2.inflate(inflater, parent, false)
        return binding
    }

    override fun createChildLayoutParams(): LinearLayout.LayoutParams {
        val group_type: EnumPhotoSimilarType = EnumPhotoSimilarType.BEAUTIFY_PHOTO
        var margin: Int
        val params: LinearLayout.LayoutParams
        run {
            // The three dated types get tiles 105dp tall with 4dp margins; other types get 84dp
            // with 2dp. Width 0 with weight 1 splits each row evenly among its tiles.
            if (type === group_type || type === EnumPhotoSimilarType.MORE_SHOOTING
                || type === EnumPhotoSimilarType.CONTINUOUS_SHOOTING
            ) {
                params = LinearLayout.LayoutParams(0, DimensionUtils.dp2px(105.0f))
                margin = DimensionUtils.dp2px(context, 4.0f)
            } else {
                params = LinearLayout.LayoutParams(0, DimensionUtils.dp2px(84.0f))
                margin = DimensionUtils.dp2px(context, 2.0f)
            }
            params.weight = 1f
            params.leftMargin = margin
            params.rightMargin = margin
            params.bottomMargin = margin
            params.topMargin = margin
        }
        return params
    }

    /**
     * An index with no group yields an empty list; a group whose mItemList is null throws.
     */
    override fun getChildList(groupIndex: Int): List<PhotoSimilarItemInfo> {
        val parent: PhotoSimilarGroupInfo? = getGroup(groupIndex) as PhotoSimilarGroupInfo?
        return if (parent != null) parent.mItemList!! else ArrayList<PhotoSimilarItemInfo>()
    }

    companion object {
        const val TYPE_DEFAULT: Int = 0
    }
}
