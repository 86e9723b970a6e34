/*
 * Shows photo groups as expandable grid sections whose children are image thumbnails with check
 * boxes. Headers switch icon, backgrounds and detail visibility by expansion state, and label a
 * toggle using isAllSelected. The toggle click goes to AppClickListeners with the group and the
 * header binding. Child check presses go through PhotoCheckListener to the optional
 * SelectionListener, and thumbnail taps go to a ClickDispatcher. getChildView wraps the base view
 * to give the last child of a group its own background and every child 12dp side padding.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.base.ClickDispatcher
import app.databinding.CheckItemBinding2
import app.databinding.InfoGridBaseBinding
import bindings.BindingHolder
import com.applovin.impl.AppClickListeners
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.cusview.ItemStripLayout
import com.zaldero.cleaner.lib.utils.DimensionUtils
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo

/**
 * list and context are forced non-null with !!, so a null for either throws at construction.
 */
class PhotoGroupAdapter3(list: MutableList<PhotoCompressImageGroupInfo>?, context: Context?) :
    ExpandableGridAdapter<PhotoCompressImageGroupInfo, ImageInfo, InfoGridBaseBinding, CheckItemBinding2>(
        list!!,
        3,
        context!!
    ) {
    /**
     * Null by default. PhotoCheckListener reads it on each user press and skips the callback when
     * it is unset.
     */
    var listener: SelectionListener? = null

    interface SelectionListener {
        fun onSelectedChanged(group: PhotoCompressImageGroupInfo?)

        fun onImageSelected(image: ImageInfo?, group: PhotoCompressImageGroupInfo?)
    }

    override fun bindParent(
        binding: InfoGridBaseBinding, group: PhotoCompressImageGroupInfo, isExpanded: Boolean
    ) {
        val stateView = binding.stateIcon
        val detailLayout = binding.detailArea

        val backgroundRes: Int
        // Expanded headers get one icon, a white detail area that is shown, and one header
        // drawable; collapsed headers get the other icon, a hidden detail area and the other
        // drawable.
        if (isExpanded) {
            stateView.setImageResource(R.mipmap.ah)
            detailLayout.setBackgroundResource(com.ironsource.sdk.mediation.R.color.white)
            detailLayout.setVisibility(View.VISIBLE)
            backgroundRes = R.drawable.fp
        } else {
            stateView.setImageResource(R.mipmap.ag)
            detailLayout.setBackgroundResource(R.color.cv)
            detailLayout.setVisibility(View.GONE)
            backgroundRes = R.drawable.fn
        }

        binding.headerBackground.setBackgroundResource(backgroundRes)
        binding.nameText.setText(group.mName)

        var countLabel = "("
        // The count is the full list size, compressed images included, e.g. a group of 12 shows
        // "(12)".
        binding.countText.setText(countLabel + group.mImageList.size + ")")

        val allSelected: Boolean = isAllSelected(group)
        val toggleLabel = if (allSelected) R.string.hi else R.string.i4
        binding.actionText.setText(toggleLabel)
        // The header binding is passed along with the group so the click handler can reach the
        // header's views.
        binding.actionText.setOnClickListener(AppClickListeners(1, this, group, binding))
    }

    override fun bindChild(binding: CheckItemBinding2, image: ImageInfo, group: PhotoCompressImageGroupInfo) {
        if (image != null) {
            val selected = image.isSelected

            val checkBox = binding.selectCheckBox
            checkBox.setChecked(selected)

            binding.rowDivider.setVisibility(if (image.isSelected) View.VISIBLE else View.GONE)

            // Loads at IMMEDIATE priority, decodes to a 52dp square, caches both source and
            // transformed result on disk (ALL), and shows the mipmap placeholder until ready.
            Glide.with(context).load(image.mPath)
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(DimensionUtils.dpToPx(52f), DimensionUtils.dpToPx(52f))
                .centerCrop()
                .placeholder(ResourcesCompat.getDrawable(context.resources, R.mipmap.bm, null))
                .into(binding.thumbView)

            // A new listener is created on each bind, capturing this image, group and binding and
            // replacing the one left from the view's previous item.
            checkBox.setOnCheckedChangeListener(
                PhotoCheckListener(
                    this,
                    image,
                    group,
                    binding
                )
            )

            binding.thumbView.setOnClickListener(ClickDispatcher(6, this, image))
        }
    }

    override fun createParentBinding(viewGroup: ViewGroup?): InfoGridBaseBinding {
        return InfoGridBaseBinding.inflate(
            LayoutInflater.from(
                context
            ), viewGroup, false
        )
    }

    override fun createChildBinding(parent: ItemStripLayout<BindingHolder>): CheckItemBinding2 {
        return CheckItemBinding2.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )
    }

    override fun createChildLayoutParams(): LinearLayout.LayoutParams {
        val itemSize = DimensionUtils.dpToPx(105f)
        val spacing = DimensionUtils.dpToPx(context, 4f)
        val params = LinearLayout.LayoutParams(
            0,
            itemSize
        )
        params.weight = 1f
        params.leftMargin = spacing
        params.rightMargin = spacing
        params.bottomMargin = spacing
        params.topMargin = spacing
        return params
    }

    override fun getChildList(groupPosition: Int): List<ImageInfo> {
        val group = getGroup(groupPosition)
        return if (group != null) group.mImageList else ArrayList<ImageInfo>()
    }

    /**
     * Background and padding are reapplied on every call, because a recycled view may still carry
     * the last-child background from another position.
     */
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent)
        view.setBackgroundResource(if (isLastChild) R.drawable.fm else com.ironsource.sdk.mediation.R.color.white)

        val padding = DimensionUtils.dpToPx(context, 12f)
        view.setPadding(padding, 0, padding, 0)
        return view
    }

    companion object {
        const val DEFAULT_STATE: Int = 0

        /**
         * Counts selected images that are not compressed plus all compressed images, and returns
         * true when the sum equals the list size, so compressed images count as selected whatever
         * their flag. For example, with 5 images, 2 compressed and 3 uncompressed selected, 3+2=5
         * gives true; leave one uncompressed image unselected and 2+2=4 gives false. An empty list
         * gives 0 == 0, true.
         */
        fun isAllSelected(group: PhotoCompressImageGroupInfo): Boolean {
            var selectedCount = 0
            for (image in group.mImageList) {
                if (image.isSelected && !image.isCompressed) {
                    selectedCount++
                }
            }

            var compressedCount = 0
            for (image in group.mImageList) {
                if (image.isCompressed) {
                    compressedCount++
                }
            }

            return selectedCount + compressedCount == group.mImageList.size
        }
    }
}
