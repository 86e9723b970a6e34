/*
 * Receives results of the grouped photo-compression scan for PhotoCompressActivity: an error
 * clears the activity's scanning flag, and completion either shows the result at once when no
 * groups came back, or posts a PhotoUiRunnable so that the UI update comes no sooner than five
 * seconds after startTime.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.ThreadUtils
import com.qihoo.cleandroid.sdk.i.IPhotoCompressBase
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo

class GroupCompressCallback(
    val activity: PhotoCompressActivity,
    val startTime: Long
) : IPhotoCompressBase.CompressCallback<PhotoCompressImageGroupInfo> {
    /**
     * Only side is written to the log; the exception itself is not logged.
     */
    override fun onError(error: Exception, side: Int) {
        activity.scanning = false
        val tag = StringDecoder.decode("", "")
        val message = StringDecoder.decode("", "") + side
        Logger.log(tag, message)
    }

    override fun onComplete(result: IPhotoCompressBase.CompleteResultInfo<PhotoCompressImageGroupInfo>) {
        val tag = StringDecoder.decode("", "")
        val message = StringDecoder.decode("", "") + result.mList.size
        Logger.log(tag, message)
        val count = result.mList.size
        if (count <= 0) {
            activity.getString(R.string.lb)
            PhotoCompressActivity.showResultDelayed(activity, 0L)
            return
        }
        // If startTime was 1200 ms ago, the runnable with code 2 is posted after 3800 ms; once
        // 5000 ms or more have passed, code 3 is sent to the UI thread with no delay.
        val l = System.currentTimeMillis() - startTime
        if (l < 5000) {
            ThreadUtils.runOnUiDelayed(PhotoUiRunnable(activity, 2), 5000 - l)
        } else {
            activity.runOnUiThread(PhotoUiRunnable(activity, 3))
        }
    }

    override fun onProgress(side: Int, info: IPhotoCompressBase.ProgressResultInfo) {
        Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + side)
    }
}
