/*
 * Glide listener that makes a row's overlay icon visible once its thumbnail has loaded. Both
 * callbacks return false, so Glide still places the result or the error into the target itself.
 */
package app.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.databinding.ItemBaseBinding

internal class ThumbnailLoadListener(@JvmField val binding: ItemBaseBinding) :
    RequestListener<Drawable> {
    override fun onResourceReady(
        drawable: Drawable,
        o: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        binding.overlayIcon.visibility = View.VISIBLE
        return false
    }

    override fun onLoadFailed(
        pGlideException: GlideException?,
        o: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // On failure the overlay icon keeps whatever visibility the row gave it before the request
        // started.
        return false
    }
}
