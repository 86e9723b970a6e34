/*
 * Forwards the results of per-image compression to PhotoCompressActivity on the UI thread: an
 * error clears the compressed flag, posts PhotoUiRunnable code 1 and shows a short failure toast,
 * while completion and progress are passed to runnables along with their result or progress info.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import android.widget.Toast
import androidx.constraintlayout.motion.widget.MergedRunnables
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.lib.utils.ThreadUtils
import com.qihoo.cleandroid.sdk.i.IPhotoCompressBase
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo

class ImageCompressCallback(
    val activity: PhotoCompressActivity
) : IPhotoCompressBase.CompressCallback<ImageInfo> {
    override fun onError(error: Exception, side: Int) {
        // The flag is cleared on the callback's own thread, before the UI runnable is posted.
        activity.compressed = false
        ThreadUtils.runOnUi(PhotoUiRunnable(activity, 1))

        val message = activity.getString(R.string.ik)
        ThreadUtils.runOnUi { Toast.makeText(activity, message, Toast.LENGTH_SHORT).show() }
    }

    override fun onComplete(result: IPhotoCompressBase.CompleteResultInfo<ImageInfo>) {
        ThreadUtils.runOnUi(MergedRunnables(23, activity, result))
    }

    override fun onProgress(side: Int, info: IPhotoCompressBase.ProgressResultInfo) {
        ThreadUtils.runOnUi(androidx.activity.CompressProgressRunnables(activity, side, 7, info))
    }
}
