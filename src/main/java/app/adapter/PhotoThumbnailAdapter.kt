/*
 * Fills the small thumbnail grid inside a category row. At most four photos are shown, each
 * center-cropped from its image path. When the category holds more than four, the fourth tile
 * carries a caption with the hidden count.
 */
package app.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.BindingAdapter
import app.base.BindingHolder
import app.databinding.ImageCardBaseBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.butter.junk.cleaner.phone.R
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import java.util.concurrent.CopyOnWriteArrayList

internal class PhotoThumbnailAdapter(
    list: CopyOnWriteArrayList<PhotoSimilarItemInfo>?,
    private val extraCount: Int,
    context: Context?,
) : BindingAdapter<PhotoSimilarItemInfo, ImageCardBaseBinding>(context!!, list) {
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.gu
    }

    override fun getItemCount(): Int {
        val count = items.size
        // Caps the grid at four tiles whatever the list size; a list of two gives two tiles.
        return Math.min(count, 4)
    }

    override fun bindItem(binding: ImageCardBaseBinding, data: PhotoSimilarItemInfo, holder: BindingHolder<ImageCardBaseBinding>, position: Int) {
        val rowBinding = binding as ImageCardBaseBinding
        val item = data as PhotoSimilarItemInfo?
        if (item != null) {
            var visible = View.GONE
            val caption = rowBinding.caption
            // the last visible thumbnail shows how many photos are hidden
            if (position == 3 && extraCount > 4) {
                visible = View.VISIBLE
                caption.text = "" + (extraCount - 4)
            }
            // Visibility is also reset on recycled tiles, and it is set only when it differs.
            if (caption.visibility != visible) caption.visibility = visible
            val request = Glide.with(context)
                .load(item.imagePath)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .centerCrop()
            request.into(rowBinding.icon)
        }
    }
}
