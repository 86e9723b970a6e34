/*
 * Handles taps on the photo compression screen, and the action code given to the constructor picks
 * what a tap does. Action 0 starts compressing the selected images through the activity's
 * compressor, 1 opens a preview of the first selected image, and 2 dismisses the exit dialog. Any
 * other value leaves the screen for MainActivity and cancels a compression that is still running.
 * Every branch reads the activity's compressor, binding or exitDialog with !!, so whichever of
 * these a branch uses must be set before the tap.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import analytics.AnalyticsTracker
import android.view.View
import android.widget.Toast
import androidx.media3.common.util.EventLogHelpers
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import app.databinding.MainScreenBinding2

class PhotoCompressClickListener(val activity: PhotoCompressActivity, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.current(), StringDecoder.decodeXor("", ""))
                // The branch does nothing at all when zero images are selected.
                if (activity.compressor!!.getSelectedList().mSelectedCount > 0) {
                    activity.exitDialog = null
                    // The exit branch below reads this flag to decide whether a running
                    // compression must be cancelled.
                    activity.compressed = true
                    val binding = activity.binding!! as MainScreenBinding2
                    binding.containerLayout.visibility = View.VISIBLE
                    (activity.binding!! as MainScreenBinding2).loadingAnimation.playAnimation()
                    // The freed-space figure is read from the selection before compression begins.
                    activity.freedSpaceSizes = activity.compressor!!.getSelectedList().mFreedSpaceSizes
                    // Results come back through ImageCompressCallback, and the mDeleteOriginal
                    // option is passed along to decide what happens to the source images.
                    activity.compressor!!.compress(
                        ImageCompressCallback(activity),
                        activity.compressor!!.getSelectedList().mImageList,
                        activity.compressor!!.getOption().mDeleteOriginal
                    )
                }
            }

            1 -> {
                // Both checks must pass before get(0) below is reached, so an empty or null list
                // never gets indexed.
                if (activity.compressor!!.getSelectedList().mImageList != null && activity.compressor!!.getSelectedList().mImageList.size > 0) {
                    EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.current(), StringDecoder.decodeXor("", ""))
                    PhotoCompressPreviewActivity.Launcher.start(activity,
                        activity.compressor!!.getSelectedList().mImageList.get(0))
                } else {
                    // Shown instead of the preview when there is no image to open.
                    Toast.makeText(activity, activity.getString(R.string.ii), Toast.LENGTH_SHORT).show()
                }
            }

            2 -> {
                AnalyticsHelper.reportScanStart(activity)
                // Only the analytics report and the dismissal happen here; the screen stays open.
                activity.exitDialog!!.dismissAllowingStateLoss()
            }

            else -> {
                // Cancel is called only when action 0 has set compressed, so a screen that never
                // started compressing skips it.
                if (activity.compressed) {
                    activity.compressor!!.cancelCompress()
                }
                activity.startActivity(MainActivity.buildIntent(activity, activity.extraText))
                AnalyticsHelper.reportScanEnd(activity)
                activity.exitDialog!!.dismissAllowingStateLoss()
                activity.startActivity(MainActivity.buildIntent(activity, StringDecoder.decodeXor("", "")))
                // The activity is finished only after the main screen intents have been started.
                activity.finish()
            }
        }
    }
}
