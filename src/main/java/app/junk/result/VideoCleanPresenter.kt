/*
 * Runs the video cleaning screen on top of the video-clear SDK handle obtained at construction.
 * Each resume starts a scan. The first finished scan with result code 1 rebuilds categories from
 * the SDK's app video list, sorts them by size and posts a CountUpdater. Selection state lives in
 * each VideoInfo: selectedSize and updateClearButton read it, and deleteSelected turns it into a
 * clear request. ClearCallback and ClearAnimationListener then share categories and selectedBytes
 * with this class until the animation ends.
 */
package app.junk.result

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import app.clean.FileSizeFormatter
import app.databinding.DetailBaseBinding
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.fc.ui.VideoCleanActivity
import com.zaldero.cleaner.app.main.adapter.FileUriProvider
import com.zaldero.cleaner.app.main.adapter.VideoCategoryModel
import com.zaldero.cleaner.app.main.adapter.VideoItem
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.ScanResultHolder
import com.zaldero.cleaner.lib.utils.ThreadUtils
import com.qihoo.cleandroid.sdk.i.videoclear.ICallbackVideoScan
import com.qihoo.cleandroid.sdk.i.videoclear.IVideoClear
import com.qihoo.cleandroid.sdk.i.videoclear.VideoCategory
import com.qihoo.cleandroid.sdk.i.videoclear.VideoInfo
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils
import java.io.File
import java.util.Collections

class VideoCleanPresenter(activity: VideoCleanActivity?) : BaseClearController<VideoCleanActivity>(activity) {
    /**
     * Set once in init. deleteSelected skips the clear request when this is null, whereas onResume
     * requires it to be set.
     */
    private var videoClear: IVideoClear? = null
    /**
     * Sum of the SDK's category totalSize values from the last processed scan; deleting videos
     * does not lower it in this class.
     */
    var totalBytes = 0L
    /**
     * Byte total of the items sent in the last clear request, read by ClearAnimationListener when
     * the animation ends.
     */
    var selectedBytes = 0L
    var confirmDialog: CommonDialog? = null
    var progressDialog: CommonDialog? = null
    var resultDialog: CommonDialog? = null
    /**
     * Never reset in this class, so only the first finished scan in the presenter's life fills
     * categories.
     */
    var scanFinished = false
    /**
     * Filled in place by the scan, pruned by ClearCallback and counted by CountUpdater; the list
     * object itself is never replaced.
     */
    val categories: ArrayList<VideoCategoryModel>? = ArrayList()

    /**
     * 开始删除选中的
     */
    fun deleteSelected() {
        AnalyticsHelper.reportCleanEnd(activity)
        progressDialog!!.dismissAllowingStateLoss()
        (activity!!.binding!! as DetailBaseBinding).contentBinding.containerLayout.visibility = View.VISIBLE
        onPause()
        val videoInfos: MutableList<VideoInfo> = ArrayList()
        val videoItems: MutableList<VideoItem> = ArrayList()
        // Recomputed from zero, so a second delete does not add to the previous total. For
        // example, selected videos of 300 and 700 bytes give 1000.
        selectedBytes = 0L
        for (category in categories!!) {
            for (video in category.videos) {
                val videoInfo = video.info
                if (videoInfo.isSelected) {
                    videoInfos.add(videoInfo)
                    videoItems.add(video)
                    selectedBytes += video.info.size
                }
            }
        }
        // With nothing selected or no SDK handle, no callback is created, so neither the list
        // pruning nor the animation happens.
        if (videoInfos.size > 0 && videoClear != null) {
            videoClear!!.clear(videoInfos, ClearCallback(this, videoItems))
        }
    }

    /**
     * 关闭正在显示的Dialog
     */
    public override fun dismissDialogs() {
        // Each dialog is dismissed only if it exists and is showing, so calling this with no
        // dialog open does nothing.
        if (confirmDialog != null && confirmDialog!!.isVisible) {
            confirmDialog!!.dismissAllowingStateLoss()
        }
        if (progressDialog != null && progressDialog!!.isVisible) {
            progressDialog!!.dismissAllowingStateLoss()
        }
        if (resultDialog != null && resultDialog!!.isVisible) {
            resultDialog!!.dismissAllowingStateLoss()
        }
    }

    /**
     * 获取选中大小
     *
     * @return 获取选中大小
     */
    val selectedSize: Long
        get() {
        var size = 0L
        for (category in categories!!) {
            for (video in category.videos) {
                val info = video.info
                if (info.isSelected) {
                    size += info.size
                }
            }
        }
        return size
    }

    public override fun onResume() {
        super.onResume()
        videoClear!!.scan(object : ICallbackVideoScan {
            override fun onStart() {
                Logger.log(TAG, StringDecoder.decodeXor("", ""))
            }

            override fun onProgress(i: Int, i1: Int, s: String) {
                Logger.log(TAG, s)
            }

            override fun onFinished(i: Int) {
                // The flag keeps a repeated finish callback from rebuilding the list a second
                // time.
                if (scanFinished) {
                    return
                }
                scanFinished = true
                Logger.log(TAG, StringDecoder.decodeXor("", "") + i)
                // Only result code 1 loads the list; any other code leaves categories as they were
                // and posts no count update.
                if (i == 1) {
                    if (videoClear != null) {
                        val videoCategories = videoClear!!.getAppVideoList()
                        val categories = this@VideoCleanPresenter.categories!!
                        // Clearing the list and zeroing the total first means the rebuild replaces
                        // the previous scan's data instead of adding to it.
                        categories.clear()
                        totalBytes = 0
                        val iterator: Iterator<VideoCategory> = videoCategories.iterator()
                        while (iterator.hasNext()) {
                            val category = iterator.next()
                            val videoCategoryModel = VideoCategoryModel(category)

                            //视频
                            val iterator2: Iterator<VideoItem> =
                                videoCategoryModel.videos.iterator()
                            while (iterator2.hasNext()) {
                                val videoItem = iterator2.next()
                                val videoInfo = videoItem.info
                                val path = videoInfo.path
                                if (!TextUtils.isEmpty(path)) {
                                    // 读取修改时间，结果不使用
                                    File(path).lastModified()
                                }
                                //计算时长
                                if (videoInfo.duration == 0L) {
                                    videoInfo.duration = FileUriProvider.instance.fileDuration(
                                        videoInfo.playPath
                                    )
                                }
                                var icon: Drawable? = null
                                val infos = ScanResultHolder.instance.items
                                // The first ScanResultHolder entry whose key equals the category
                                // name supplies the icon; with no match, the icon stays null.
                                for (info in infos) {
                                    if (TextUtils.equals(videoCategoryModel.categoryName, info.key)) {
                                        icon = info.icon
                                        break
                                    }
                                }
                                videoCategoryModel.icon = icon
                                if (icon == null) {
                                    videoCategoryModel.icon = null
                                }
                            }
                            // Uses the SDK category's own totalSize, not a sum over the model's
                            // videos.
                            totalBytes += category.totalSize
                            categories.add(videoCategoryModel)
                        }

                        // 排序
                        Collections.sort(categories) { a, b -> b.totalSize.compareTo(a.totalSize) }
                        if (categories != null) {
                            Logger.log(TAG, StringDecoder.decodeXor("", "") + categories.size)
                        } else {
                            Logger.log(TAG, StringDecoder.decodeXor("", ""))
                        }
                        // The category count reaches the activity only through this posted
                        // CountUpdater.
                        ThreadUtils.post(CountUpdater(this@VideoCleanPresenter))
                    }
                }
            }
        })
    }

    /**
     * 更新底部按钮的文字和可用状态
     */
    fun updateClearButton() {
        // Returns early once detached, since every step below goes through the activity binding.
        if (!isAttached) {
            return
        }
        val selectedSize = this.selectedSize
        // At zero bytes the footer shows the bare hy text and is disabled; otherwise the formatted
        // size is appended straight after that text and the footer is enabled.
        if (selectedSize == 0L) {
            (activity!!.binding!! as DetailBaseBinding).footerBinding.footerText.setText(R.string.hy)
        } else {
            val size = FileSizeFormatter.formatSize(selectedSize)
            (activity!!.binding!! as DetailBaseBinding).footerBinding.footerText.text =
                "${activity!!.getString(R.string.hy)}$size"
        }
        (activity!!.binding!! as DetailBaseBinding).footerBinding.footerText.isEnabled =
            selectedSize != 0L

    }

    companion object {
        val TAG = StringDecoder.decodeXor("", "")
    }

    init {
        val sdk = ClearSDKUtils.getVideoClearImpl(activity)
        videoClear = sdk
    }
}
