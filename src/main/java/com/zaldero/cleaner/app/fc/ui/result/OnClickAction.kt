/*
 * Routes clicks on the result screen to follow-up screens. Action 0 picks one of four photo
 * activities by comparing the page name held by ResultActivity against decoded labels, and leaves
 * the result screen open. Every other action id opens RepeatFileActivity and then finishes the
 * result screen.
 */
package com.zaldero.cleaner.app.fc.ui.result

import android.view.View
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.ui.RepeatFileActivity
import com.zaldero.cleaner.app.fc.ui.photo.PhotoRecyclerActivity
import com.zaldero.cleaner.app.fc.ui.photo.BlurryPhotoActivity
import com.zaldero.cleaner.app.fc.ui.photo.SimilarPhotoActivity
import com.zaldero.cleaner.app.fc.ui.photo.ScreenshotPhotoActivity

class OnClickAction(val activity: ResultActivity, val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            // pageInfo must be set before a click, or the !! throws; a name that matches no label
            // does nothing.
            0 -> when (activity.pageInfo!!.name) {
                StringDecoder.decodeXor("", "") -> SimilarPhotoActivity.launch(
                    activity, StringDecoder.decodeXor("", ""), ""
                )
                StringDecoder.decodeXor("", "") -> ScreenshotPhotoActivity.launch(
                    activity, StringDecoder.decodeXor("", ""), ""
                )
                StringDecoder.decodeXor("", "") -> BlurryPhotoActivity.launch(
                    activity, StringDecoder.decodeXor("", ""), ""
                )
                StringDecoder.decodeXor("", "") -> PhotoRecyclerActivity.start(
                    activity, StringDecoder.decodeXor("", ""), ""
                )
            }
            else -> {
                RepeatFileActivity.LauncherCompat.start(
                    activity, StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", "")
                )
                // Finishing after the start call drops the result screen from the back stack.
                activity.finish()
            }
        }
    }

}
