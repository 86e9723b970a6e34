package app.adapter

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.base.BindingAdapter
import app.base.BindingHolder
import app.databinding.IconBinding
import app.file.FileGroupItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.butter.junk.cleaner.phone.R

internal class PhotoImageListAdapter(
    context: Context?,
    list: MutableList<*>?,
) : BindingAdapter(context!!, list) {

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.cn
    }

    override fun bindItem(binding: ViewDataBinding?, data: Any?, holder: BindingHolder, position: Int) {
        val rowBinding = binding as IconBinding
        val item = data as FileGroupItem?
        if (item != null) {
            val context = context
            Glide.with(context)
                    .load(item.imagePath)
                    .diskCacheStrategy(DiskCacheStrategy.c)
                    .n(ResourcesCompat.getDrawable(context.resources, R.mipmap.bm, null))
                    .into(rowBinding.badgeIcon)
        }
    }

}
