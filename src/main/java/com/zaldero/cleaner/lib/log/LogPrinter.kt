package com.zaldero.cleaner.lib.log

import android.util.Log

/** Writes the lines of [Logger] somewhere. */
interface LogPrinter {

    fun print(level: Logger.Level, tag: String?, msg: String?, t: Throwable?)

    /** Writes lines of [level] and above to the system log. */
    class DefaultPrinter(private val level: Logger.Level) : LogPrinter {
        override fun print(level: Logger.Level, tag: String?, msg: String?, t: Throwable?) {
            if (level < this.level) return
            val text = if (t == null) msg.orEmpty() else msg.orEmpty() + '\n' + Log.getStackTraceString(t)
            Log.println(level.priority, tag ?: "Logger", text)
        }
    }
}
