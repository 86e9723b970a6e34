/*
 * A clickable text span for the splash screen: a tap logs, records an analytics event and opens a
 * web page in WebViewActivity, and drawing recolors the link text with a color from the activity.
 */
package com.zaldero.cleaner.app

import analytics.AnalyticsTracker as EventTracker
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.lib.log.Logger

class LinkClickSpan(
    private val activity: SplashActivity,
) : ClickableSpan() {

    override fun onClick(view: View) {
        Logger.log(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
        EventTracker.getInstance().track(
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
        )
        WebViewActivity.start(activity, StringDecoder.decodeXor("", ""))
    }

    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        // Set after super so the span keeps its default underline but uses this color instead of
        // the link color.
        paint.color = activity.getColor(R.color.dt)
    }
}
