/*
 * Completion callback for a video clear request. Once the SDK reports the clear finished, it
 * removes the cleared items from the presenter's categories, recounts each category and then
 * starts the result animation. The ClearAnimationListener it attaches passes control on to the
 * activity when that animation ends. Nothing happens if the presenter is detached or the activity
 * is finishing.
 */
package app.junk.result

import android.view.animation.AnimationUtils
import com.butter.junk.cleaner.phone.R
import app.databinding.DetailBaseBinding
import com.zaldero.cleaner.app.main.adapter.VideoItem
import com.qihoo.cleandroid.sdk.i.videoclear.ICallbackVideoClear
import com.qihoo.cleandroid.sdk.i.videoclear.VideoInfo

class ClearCallback(presenter: VideoCleanPresenter, selectedItems: List<VideoItem>) :
    ICallbackVideoClear {
    private val presenter: VideoCleanPresenter
    private val selectedItems: List<VideoItem>
    override fun onStart() {}
    override fun onProgress(i: Int, i1: Int, videoInfo: VideoInfo) {
    }

    override fun onFinished(i: Int) {
        if (!presenter.isAttached) {
            return
        }
        val activity = presenter.activity!!
        if (activity.isFinishing) {
            return
        }


        // 移除视频
        if (selectedItems.size != 0 && presenter.categories!!.size != 0) {
            val totalBytes: Long = 0
            for (category in presenter.categories!!) {
                category.videos.removeAll(selectedItems)
            }

            // 重新统计每个分类
            if (presenter.categories!!.size != 0) {
                // Totals are rebuilt from the videos that remain. For example, remaining sizes of
                // 100 and 250 with one video still selected give a totalSize of 350 and a
                // selectedCount of 1.
                for (folder in presenter.categories!!) {
                    folder.categoryId = 0
                    folder.totalSize = totalBytes
                    folder.allSelected = false
                    folder.selectedCount = 0
                    for (video in folder.videos) {
                        folder.totalSize += video.info.size
                        if (video.info.isSelected) {
                            folder.selectedCount++
                        }
                    }
                    if (folder.selectedCount != 0) {
                        folder.allSelected = true
                    }
                }
            }
        }
        (activity.binding!! as DetailBaseBinding).contentBinding.iconImage.startAnimation(
            AnimationUtils.loadAnimation(activity, R.anim.m)
        )
        (activity.binding!! as DetailBaseBinding).contentBinding.animationView.repeatCount = 1
        (activity.binding!! as DetailBaseBinding).contentBinding.animationView.addAnimatorListener(
            ClearAnimationListener(presenter)
        )
    }

    init {
        this.presenter = presenter
        this.selectedItems = selectedItems
    }
}
