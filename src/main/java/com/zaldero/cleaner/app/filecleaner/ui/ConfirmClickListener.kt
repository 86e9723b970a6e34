/*
 * Handles the two buttons of CleanConfirmActivity: kind 0 starts JunkCleanerActivity for the
 * source and then finishes the confirm screen, and any other kind runs ConfirmAction case 1.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import android.view.View
import com.zaldero.cleaner.app.fc.ui.JunkCleanerActivity

/** Buttons of [CleanConfirmActivity]: 0 cleans now, 1 goes home. */
class ConfirmClickListener(
    private val activity: CleanConfirmActivity,
    private val source: String,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            JunkCleanerActivity.launch(activity, source, "")
            activity.finish()
        } else {
            ConfirmAction(activity, 1)()
        }
    }
}
