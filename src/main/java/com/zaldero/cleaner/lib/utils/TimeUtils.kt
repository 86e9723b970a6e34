/*
 * Supplies the current time and local day starts, both in epoch milliseconds, in the default time
 * zone.
 */
package com.zaldero.cleaner.lib.utils

import java.util.Calendar

object TimeUtils {

    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    /** The local midnight that starts the day of [timeMillis]. */
    @JvmStatic
    fun startOfDay(timeMillis: Long): Long = Calendar.getInstance().run {
        // For example, 14:30 local time becomes 00:00 of that same date.
        timeInMillis = timeMillis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }
}
