/*
 * Shows one photo and what compressing it would give. start passes the ImageInfo as a parcelable
 * extra. onAccessReady reads it back, fills the title, subtitle and size text, loads the file into
 * the preview with Glide, and asks the compressor for a compressed preview. The Glide listener
 * hides the loading and placeholder views when the image is ready. The compressor callback either
 * hands its result to a MergedRunnables run on the UI thread or finishes the screen on error.
 * onDestroy releases the compressor.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MergedRunnables
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.filecleaner.ui.BaseFunctionActivity
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.ThreadUtils
import com.qihoo.cleandroid.sdk.MobileSmart
import com.qihoo.cleandroid.sdk.i.IPhotoCompress
import com.qihoo.cleandroid.sdk.i.IPhotoCompressBase
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import app.junk.result.BaseClearController
import app.databinding.PhotoCompressBinding
import viewmodel.JunkCleanViewModel

class PhotoCompressPreviewActivity : BaseFunctionActivity<PhotoCompressBinding, JunkCleanViewModel>() {
    @JvmField var compressor: IPhotoCompress? = null
    @JvmField var imageInfo: ImageInfo? = null

    companion object Launcher {
        @JvmField
        val EXTRA_IMAGE: String = StringDecoder.decodeXor("","")

        @JvmStatic
        fun start(context: Context, info: ImageInfo?) {
            val intent = Intent(context, PhotoCompressPreviewActivity::class.java)
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecoder.decodeXor("",""), "")
            // The photo goes last: the hidden extra keys read alike, and the photo is the one the screen needs
            intent.putExtra(StringDecoder.decodeXor("",""), info)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ab
    }

    override fun getFeatureName(): String {
        return StringDecoder.decodeXor("","")
    }

    override fun getTitleResId(): Int {
        return R.string.photo_compress_preview_title
    }

    override fun onAccessReady() {
        super.onAccessReady()
        // imageInfo is null when the extra is absent, and the size text and Glide load below use
        // it with !!, so this screen expects an intent built like the one in start.
        imageInfo = intent.getParcelableExtra(EXTRA_IMAGE)
        compressor = MobileSmart.getInstance(this).queryInterface(IPhotoCompress::class.java) as IPhotoCompress
        binding!!.titleView.text = getString(R.string.photo_compress_title_format, StringDecoder.decodeXor("",""))
        binding!!.subtitleView.text = StringDecoder.decodeXor("","")
        binding!!.sizeView.text = getString(R.string.photo_compress_size_format, FormatUtils.formatTrashSize(imageInfo!!.mSize))
        // DiskCacheStrategy.ALL keeps both the source and the transformed image in Glide's disk
        // cache; dontAnimate skips the fade-in and centerCrop fills the view.
        val request = Glide.with(this)
            .load(imageInfo!!.mPath)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .centerCrop()
        // Replace any earlier listeners with this one
        request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                logException: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves failure handling to Glide, so the loading and placeholder
                // views stay on screen.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                binding!!.loadingView.visibility = View.GONE
                binding!!.placeholderView.visibility = View.GONE
                // Returning false lets Glide still set the drawable into previewView after the two
                // views are hidden.
                return false
            }
        })
        request.into(binding!!.previewView)
        // Both onComplete and onError post their view work through ThreadUtils.runOnUiThread, so
        // these callbacks may arrive on any thread.
        compressor!!.showCompressedPreview(object : IPhotoCompressBase.CompressCallback<ImageInfo> {
            // Progress updates are ignored; only completion and errors change the screen.
            override fun onProgress(compressedFileCount: Int, progress: IPhotoCompressBase.ProgressResultInfo) {}
            @SuppressLint("")
            override fun onComplete(
                resultInfo: IPhotoCompressBase.CompleteResultInfo<ImageInfo>
            ) {
                ThreadUtils.runOnUiThread {
                    // The Glide listener also hides loadingView, so whichever of the two finishes
                    // first removes it.
                    binding!!.loadingView.visibility = View.GONE
                    MergedRunnables(24, this@PhotoCompressPreviewActivity, resultInfo).run()
                }
            }

            override fun onError(exception: Exception, code: Int) {
                // The error code is appended to the log message so failures can be told apart.
                Logger.log(StringDecoder.decodeXor("",""), StringDecoder.decodeXor("","") + code)
                ThreadUtils.runOnUiThread(Runnable { finish() })
            }
        }, imageInfo, 0)
    }

    override fun onDestroy() {
        // Posted to the main looper without any handling logic
        val nm = Message.obtain()
        nm.obj = "com.zaldero.cleaner.app"
        nm.what = com.applovin.mediation.adapters.SharedHelpers.randomBelow(100000)
        Handler(Looper.getMainLooper()).sendMessage(nm)
        // compressor is only set in onAccessReady, so it is still null if the screen closes before
        // access was ready; here it is released before super.onDestroy runs.
        if (compressor != null) {
            compressor!!.destroy(StringDecoder.decodeXor("",""))
        }
        super.onDestroy()
    }

    override fun createModel(): JunkCleanViewModel? {
        return null
    }

    override fun createHelper(): BaseClearController<*>? {
        return null
    }

    override val isSpecialMode: Boolean get() {
        return true
    }
}
