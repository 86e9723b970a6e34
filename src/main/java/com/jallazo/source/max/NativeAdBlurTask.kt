/*
 * In mode 0, finds the visible image inside the native ad's media container and sets a blurred
 * copy of its bitmap as that image view's background. As a Runnable, it can be posted to run after
 * the ad view has been laid out and its image set.
 */
package com.jallazo.source.max

import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.butter.junk.cleaner.phone.R
import app.image.BitmapBlur
import app.image.ImageViewFinder

internal class NativeAdBlurTask(
    private val adView: MaxNativeAdView,
    private val mode: Int,
) : Runnable {

    /**
     * 模式 0：将原生广告媒体图片模糊后设为其背景；其他模式不做事
     */
    override fun run() {
        when (mode) {
            0 -> {
                val mediaLayout = adView.findViewById<ViewGroup>(R.id.m3)
                val mediaImageView = ImageViewFinder.findVisibleImageView(mediaLayout)
                // Each check below ends silently. If there is no visible image, the drawable is
                // not a BitmapDrawable, or the bitmap is null, the view is left unchanged.
                if (mediaImageView != null) {
                    val bitmapDrawable = mediaImageView.drawable
                    if (bitmapDrawable is BitmapDrawable) {
                        val bitmap = bitmapDrawable.bitmap
                        if (bitmap != null) {
                            // The blurred bitmap is wrapped using the image view's resources, so
                            // it gets that view's display density.
                            val drawable = BitmapDrawable(
                                mediaImageView.context.resources,
                                BitmapBlur.blur(adView.context, bitmap)
                            )
                            mediaImageView.background = drawable
                        }
                    }
                }
            }

            // The other mode ran an AppLovin-internal step of MaxNativeAdView that 13.1.0 does not have;
            // MaxNative only posts mode 0.
            else -> {
            }
        }
    }
}
