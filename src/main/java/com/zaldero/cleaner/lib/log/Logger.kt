/*
 * Each shorthand method only fixes a level and builds the message text, then goes through
 * log(level, tag, msg, t). With no printers added a call does nothing, and each printer's own
 * level decides what it writes.
 */
package com.zaldero.cleaner.lib.log

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's log facade: every line goes to each of [printers], which decide by level what to write.
 */
object Logger {

    /** Levels, lowest first. */
    enum class Level(val priority: Int) {
        /**
         * Each level carries its android.util.Log priority for Log.println. The declaration order
         * rises with priority, which DefaultPrinter's level < this.level comparison depends on.
         */
        DEBUG(android.util.Log.DEBUG),
        INFO(android.util.Log.INFO),
        WARN(android.util.Log.WARN),
        ERROR(android.util.Log.ERROR),
    }

    /** The levels under the name the configuration code uses. */
    object LogLevel {
        @JvmField val DEBUG = Level.DEBUG
        @JvmField val INFO = Level.INFO
        @JvmField val WARN = Level.WARN
        @JvmField val ERROR = Level.ERROR
    }

    @JvmField
    var isReportLog = false

    @JvmField
    var isReport = false

    @JvmField
    var encryptKey: String? = null

    /**
     * A copy-on-write list lets printers be added or removed while another thread is inside log.
     */
    @JvmField
    var printers: MutableList<LogPrinter> = CopyOnWriteArrayList()

    @JvmStatic
    fun log(level: Level, tag: String?, msg: Any?, t: Throwable?) {
        val text = msg?.toString()
        for (printer in printers) {
            printer.print(level, tag, text, t)
        }
    }

    /**
     * Parts are joined with no separator: log("T", "a", 1, null) sends "a1null" at DEBUG.
     */
    @JvmStatic
    fun log(tag: String?, vararg msg: Any?) = log(Level.DEBUG, tag, msg.joinToString(""), null)

    @JvmStatic
    fun debug(tag: String?, vararg msg: Any?) = log(Level.DEBUG, tag, msg.joinToString(""), null)

    @JvmStatic
    fun d(tag: String?, msg: String?) = log(Level.DEBUG, tag, msg, null)

    @JvmStatic
    fun info(tag: String?, vararg msg: Any?) = log(Level.INFO, tag, msg.joinToString(""), null)

    @JvmStatic
    fun error(tag: String?, msg: String?) = log(Level.ERROR, tag, msg, null)

    @JvmStatic
    fun e(tag: String?, msg: String?) = log(Level.ERROR, tag, msg, null)

    @JvmStatic
    fun logError(tag: String?, msg: String?) = log(Level.ERROR, tag, msg, null)
}
