/*
 * Binds similar-photo results into a RecyclerView, one SimilarPhotoItemBinding per cell. Each cell
 * shows the photo through Glide, plus a checkbox and mask tied to the item's selected flag. A best
 * tag appears only for items in burst-type groups. Checkbox changes go to
 * SimilarPhotoCheckListener and photo taps go to a ClickDispatcher; both hold the item, and the
 * listener passed to the constructor is the callback they reach through this adapter.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.ClickDispatcher
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.tool.BaseListAdapter
import com.zaldero.cleaner.app.tool.BindingViewHolder
import com.zaldero.cleaner.lib.utils.DimensionUtils
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import databinding.SimilarPhotoItemBinding

class SimilarPhotoAdapter(listener: SimilarPhotoListener) : BaseListAdapter<PhotoSimilarItemInfo, RecyclerView.ViewHolder>() {
    @JvmField
    val listener: SimilarPhotoListener = listener

    init {
        DimensionUtils.dpToPx(14f)
        DimensionUtils.dpToPx(4f)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val items = this.items
        val binding = (holder as BindingViewHolder<*>).binding as SimilarPhotoItemBinding
        val info = items[position] as PhotoSimilarItemInfo
        val bound = binding
        bound.checkBox.setChecked(info.isSelected)
        val size = if (info.isSelected) View.VISIBLE else View.GONE
        bound.selectedMask.setVisibility(size)
        val similarType = info.similarType
        val type: IPhotoSimilar.EnumPhotoSimilarType = IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING
        val bestView = bound.bestTag
        // Shows the best tag only when the similar type is MORE_SHOOTING and the item is marked
        // best; any other type hides it.
        if (similarType == type) {
            bestView.setVisibility(if (info.isBest) View.VISIBLE else View.GONE)
        } else {
            bestView.setVisibility(View.GONE)
        }
        // Keeps the source data in Glide's disk cache and shows the bm image while the photo
        // loads.
        com.bumptech.glide.Glide.with(bound.root.getContext())
            .load(info.imagePath)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
            .placeholder(ResourcesCompat.getDrawable(bound.root.getContext().getResources(), R.mipmap.bm, null))
            .centerCrop()
            .into(bound.photoView)
        // Listeners are replaced on every bind so they carry this row's item and position, not
        // those left on the recycled holder.
        bound.checkBox.setOnCheckedChangeListener(SimilarPhotoCheckListener(this, info, position))
        bound.photoView.setOnClickListener(ClickDispatcher(7, this, info))
    }

    /**
     * viewType is ignored. Every cell uses the cm layout, inflated through data binding without
     * attaching it to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val factory: LayoutInflater = LayoutInflater.from(parent.getContext())
        val itemBinding: SimilarPhotoItemBinding =
            androidx.databinding.DataBindingUtil.inflate<SimilarPhotoItemBinding>(factory, R.layout.cm, parent, false, null) as SimilarPhotoItemBinding
        val holder: BindingViewHolder<*> = BindingViewHolder<SimilarPhotoItemBinding>(itemBinding)
        return holder
    }
}
