/*
 * Logs an ad click, then after one minute on a shared background scope logs again and reports an
 * AD_CLICK action to the push listener if one has been set.
 */
package com.zaldero.cleaner.app.push

import androidx.media3.common.util.EventLogHelpers
import com.zaldero.cleaner.app.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

object AdClickPush {

    /**
     * Checked with isInitialized only when the delay ends, so assigning it within the minute after
     * a click still gets that click reported.
     */
    lateinit var pushListener: PushActionReceiver.Listener

    /**
     * SupervisorJob keeps one failing delayed task from cancelling the others; this private scope
     * is never cancelled here, so pending tasks outlive any screen.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun onAdClick(adId: String) {
        val logger = Timber.Forest
        logger.tag(StringDecoder.decode("", ""))
        logger.d(adId + StringDecoder.decode("", ""))

        // One minute after the click, notify the listener if one has been set.
        scope.launch {
            // 60_000 ms is one minute; each click starts its own independent timer.
            delay(60_000)
            if (::pushListener.isInitialized) {
                val delayedLogger = Timber.Forest
                delayedLogger.d(
                    EventLogHelpers.startTaggedMessage("", "", delayedLogger).append(adId)
                        .append(StringDecoder.decode("", "")).toString()
                )
                pushListener.onAction(PushAction.AD_CLICK)
            }
        }
    }
}
