/*
 * Turns each Timber log call into a single line made of a millisecond timestamp, a one-letter
 * level code, the process and thread ids, the tag and the message.
 */
package com.zaldero.cleaner.lib.log

import android.os.Process
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class FileLogTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val dateString = dateFormat.format(Date())
        // Priorities missing from the map fall back to 'V'; for example Log.WARN (5) gives 'W',
        // and an unknown value such as 99 gives 'V'.
        val levelString = levelCodes[priority] ?: 'V'
        val pidTid = "${Process.myPid()}-${Process.myTid()}"
        val logString = "$dateString $levelString $pidTid $tag: $message"

    }

    companion object {
        /**
         * LogHandler uses this formatter too, so both produce the same timestamp layout; the UK
         * locale keeps the output the same on every device.
         */
        @JvmField
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.UK)

        @JvmField
        val levelCodes = mapOf(
            Log.ASSERT to 'A',
            Log.ERROR to 'E',
            Log.WARN to 'W',
            Log.INFO to 'I',
            Log.DEBUG to 'D',
            Log.VERBOSE to 'V',
        )
    }
}
