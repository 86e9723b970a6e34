/*
 * Runs one UI step on PhotoCompressActivity, chosen by the action code. Action 0 finishes the
 * screen, and 1 hides the loading container and refreshes the adapter. Action 2 and any other
 * value show the result screen.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import android.view.View
import app.databinding.MainScreenBinding2

class PhotoUiRunnable(private val activity: PhotoCompressActivity, private val action: Int) :
    Runnable {
    override fun run() {
        when (action) {
            0 -> activity.finish()
            // INVISIBLE hides the loading container but keeps its layout space, and the list is
            // then redrawn in full; binding and adapter must both be set.
            1 -> {
                (activity.binding!! as MainScreenBinding2).containerLayout.visibility = View.INVISIBLE
                activity.adapter!!.notifyDataSetChanged()
            }

            // This branch and the else branch make the same call.
            2 -> {
                PhotoCompressActivity.showResult(activity)
            }

            else -> {
                PhotoCompressActivity.showResult(activity)
            }
        }
    }
}
