/*
 * Handler that turns each message's obj into a string and takes a timestamp with FileLogTree's
 * shared formatter.
 */
package com.zaldero.cleaner.lib.log

import android.os.Handler
import android.os.Message
import java.util.Date

class LogHandler: Handler() {
    override fun handleMessage(msg: Message) {
        val line = msg.obj.toString()
        val dateString = FileLogTree.dateFormat.format(Date())
    }
}
