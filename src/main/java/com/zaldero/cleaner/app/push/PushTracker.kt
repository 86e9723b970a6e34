/*
 * Logs one analytics event per push, passing eventPrefix joined to campaign, then result and
 * action; a null part appears as the text null.
 */
package com.zaldero.cleaner.app.push

import analytics.AnalyticsTracker
import com.zaldero.cleaner.app.StringDecoder

/** Reports a push event to analytics.  */
object PushTracker {
    @JvmStatic
    fun track(campaign: String?, eventPrefix: String?, result: String?, action: String) {
        AnalyticsTracker.getInstance()
            .logEvent(StringDecoder.decode("", ""), eventPrefix + campaign, result, action)
    }
}
