/*
 * Binds NotificationItem rows showing an app icon looked up by package name, a title, body text
 * and a time label. The icon is set only when packageName is non-empty, and it falls back to a
 * bundled mipmap when no usable bitmap comes back. A timestamp of 0 or less leaves the subtitle as
 * it was.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import app.base.BindingAdapter
import app.base.BindingHolder
import app.databinding.BadgeBinding
import app.notification.NotificationItem
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.utils.AppContext
import com.zaldero.cleaner.lib.utils.ThumbnailLoader
import java.text.SimpleDateFormat

/**
 * context is forced non-null, and the list is cast to the nullable element type the base class
 * expects.
 */
class RecentFileAdapter(context: Context?, list: ArrayList<NotificationItem>?) :
    BindingAdapter<NotificationItem?, BadgeBinding>(
        context!!,
        list as ArrayList<NotificationItem?>?
    ) {
    override fun bindItem(
        binding: BadgeBinding, item: NotificationItem?, holder: BindingHolder<BadgeBinding>, position: Int
    ) {
        // A null item throws NullPointerException here before any view is touched.
        val icon = item!!.packageName
        if (!TextUtils.isEmpty(icon)) {
            val applicationIcon = ThumbnailLoader.loadBitmap(icon)
            var drawable: Drawable? = null
            // A recycled bitmap can no longer be drawn, so it is treated like a missing one and
            // the fallback icon is used.
            if (applicationIcon != null && !applicationIcon.isRecycled()) {
                drawable = BitmapDrawable(AppContext.context.getResources(), applicationIcon)
            }
            if (drawable == null) {
                drawable =
                    ResourcesCompat.getDrawable(AppContext.context.getResources(), R.mipmap.a2, null)
            }
            binding.logoView.setImageDrawable(drawable)
        }
        binding.buildText.setText(item.title)
        val time = item.timestamp
        if (time > 0) {
            val context = AppContext.context
            var appTime: String?
            appTime =
                if (System.currentTimeMillis() - time > 24 * 60 * 60 * 1000) {
                    context.getString(R.string.kl, 1)
                } else {
                    SimpleDateFormat(StringDecoder.decodeXor("", "")).format(time)
                }
            // An empty formatted result leaves the subtitle's previous text in place.
            if (!TextUtils.isEmpty(appTime)) {
                binding.subtitleText.setText(appTime)
            }
        }
        binding.versionText.setText(item.text)
    }

    override fun getItemLayout(position: Int): Int {
        return R.layout.c9
    }
}
