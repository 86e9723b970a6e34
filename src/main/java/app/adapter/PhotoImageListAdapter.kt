/*
 * Binds scan entries to IconBinding tiles: each entry's path is loaded into badgeIcon through
 * Glide, with the R.mipmap.bm placeholder shown meanwhile.
 */
package app.adapter

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.base.BindingAdapter
import app.base.BindingHolder
import app.databinding.IconBinding
import entity.ScanItem as FileGroupItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.butter.junk.cleaner.phone.R

class PhotoImageListAdapter(
    context: Context?,
    list: MutableList<FileGroupItem>?,
) : BindingAdapter<FileGroupItem, IconBinding>(context!!, list) {

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.cn
    }

    override fun bindItem(binding: IconBinding, data: FileGroupItem, holder: BindingHolder<IconBinding>, position: Int) {
        val item = data as FileGroupItem?
        if (item != null) {
            // data is typed non-null, so this check only matters if a null reaches the list
            // anyway; in that case the tile is left unbound.
            Glide.with(context)
                    .load(item.path)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(ResourcesCompat.getDrawable(context.resources, R.mipmap.bm, null))
                    .into(binding.badgeIcon)
        }
    }

}
