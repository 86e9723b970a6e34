/*
 * Maps broadcast intents to PushAction values and hands each one to the listener given at
 * construction. Two tracked actions are debounced through lastHandled, which stores the
 * elapsedRealtime of the last accepted broadcast; other actions skip that check. Unknown actions,
 * and an unmatched variant extra on the WITH_EXTRA action, are logged and dropped without calling
 * the listener.
 */
package com.zaldero.cleaner.app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.zaldero.cleaner.app.StringDecoder
import logging.Logging

class PushActionReceiver(private val listener: Listener) : BroadcastReceiver() {
    fun interface Listener {
        fun onAction(action: PushAction)
    }

    /**
     * Only the keys present here are debounced, and both start at 0, so a first broadcast passes
     * unless the device booted less than 2000 ms ago.
     */
    private val lastHandled: LinkedHashMap<String?, Long> =
        linkedMapOf(
            StringDecoder.decode("", "") to 0L,
            StringDecoder.decode("", "") to 0L
        )

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: ""
        if (lastHandled.containsKey(action)) {
            // Example: last accepted at 10000 ms and a new one at 11500 ms gives 1500 < 2000, so
            // it is ignored and 10000 stays stored; at 12100 ms it passes.
            if (SystemClock.elapsedRealtime() - lastHandled[action]!! < DEBOUNCE_INTERVAL_MILLIS) {
                return
            }
            // The time is recorded before the action is mapped, so a tracked action dropped
            // further down still restarts the window.
            lastHandled.let {
                val key = action
                val value = SystemClock.elapsedRealtime()
                it[key] = value
            }
        }
        val pushAction = when (action) {
            StringDecoder.decode("", "") -> PushAction.DIRECT
            StringDecoder.decode("", "") -> {
                // The extra is read only for this action; any value matching neither case ends
                // onReceive after logging it.
                val variant = intent.getStringExtra(StringDecoder.decode("", ""))
                when (variant) {
                    StringDecoder.decode("", "") -> PushAction.WITH_EXTRA
                    StringDecoder.decode("", "") -> PushAction.WITH_EXTRA
                    else -> {
                        Logging.logger.tag(TAG).w(StringDecoder.decode("", "") + variant)
                        return
                    }
                }
            }

            StringDecoder.decode("", "") -> PushAction.SHARED
            StringDecoder.decode("", "") -> PushAction.SHARED
            else -> {
                Logging.logger.tag(TAG)
                    .d(StringDecoder.decode("", "") + action)
                return
            }
        }
        Logging.logger.tag(TAG).i(StringDecoder.decode("", "") + action)
        // The listener runs on the receiver's thread, which is the main thread for a receiver
        // registered without a handler.
        listener.onAction(pushAction)
    }

    companion object {
        val TAG: String = StringDecoder.decode("", "")

        /** Repeats of a tracked action within this many milliseconds are ignored.  */
        private const val DEBOUNCE_INTERVAL_MILLIS: Long = 2000
    }
}
