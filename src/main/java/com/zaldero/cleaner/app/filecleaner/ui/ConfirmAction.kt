/*
 * Wraps a CleanConfirmActivity in a no-argument function whose mode picks what a call does. Mode 0
 * returns the activity's binding, mode 1 opens MainActivity and closes the screen, and any other
 * mode logs an analytics event and wires both dialog buttons. In that last mode, the positive and
 * negative buttons get ConfirmClickListener instances that carry the same source extra, with modes
 * 0 and 1.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import analytics.AnalyticsTracker
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.main.MainActivity

class ConfirmAction(
    private val activity: CleanConfirmActivity,
    private val mode: Int
) : () -> Any {

    /**
     * The return type is Any because the branches yield different things: the binding, or Unit
     * from finish and setOnClickListener.
     */
    override fun invoke(): Any = when (mode) {

        0 -> with(CleanConfirmActivity) {
            activity.binding!!
        }

        1 -> with(CleanConfirmActivity) {
            activity.startActivity(
                MainActivity.buildIntent(
                    activity, StringDecoder.decode("", "")
                )
            )
            // finish follows startActivity so this screen leaves the back stack once MainActivity
            // is open.
            activity.finish()
        }

        else -> with(CleanConfirmActivity) {
            // A missing extra becomes an empty string, so the event and both listeners never
            // receive null.
            val source = activity.intent
                .getStringExtra(StringDecoder.decode("", ""))
                ?: ""

            AnalyticsTracker.getInstance()
                .logEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    arrayOf(activity.source, source)
                )

            with(activity.binding2.value) {
                positiveButton.setOnClickListener(
                    ConfirmClickListener(activity, source, 0)
                )
                negativeButton.setOnClickListener(
                    ConfirmClickListener(activity, source, 1)
                )
            }
        }
    }
}
