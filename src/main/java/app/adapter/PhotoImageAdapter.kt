/*
 * Binds each similar-photo item to an IconBinding tile, loading its image path into badgeIcon
 * through Glide with a placeholder shown until the load finishes.
 */
package app.adapter

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.base.BindingAdapter
import app.base.BindingHolder
import app.databinding.IconBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.butter.junk.cleaner.phone.R
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import java.util.concurrent.CopyOnWriteArrayList

internal class PhotoImageAdapter(
    context: Context?,
    list: CopyOnWriteArrayList<PhotoSimilarItemInfo?>?,
) : BindingAdapter<PhotoSimilarItemInfo?, IconBinding>(context!!, list) {

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.cn
    }

    override fun bindItem(binding: IconBinding, data: PhotoSimilarItemInfo?, holder: BindingHolder<IconBinding>, position: Int) {
        val item = data as PhotoSimilarItemInfo?
        if (item != null) {
            // Null items skip the load, so a recycled tile keeps its old image. DATA caches only
            // the source data on disk, not the resized result.
            Glide.with(context)
                .load(item.imagePath)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(ResourcesCompat.getDrawable(context.resources, R.mipmap.bm, null))
                .into(binding.badgeIcon)
        }
    }
}
