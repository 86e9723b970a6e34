package com.zaldero.cleaner.lib.utils

import android.content.Context

/** Daily caps of the configured features. */
object ConfigUtils {

    private const val PREFS_NAME = "config_utils_daily_counts"

    /**
     * Takes one of today's [limit] uses counted under [key]: false once today's uses are spent.
     * The count starts again on each calendar day.
     */
    @JvmStatic
    @Synchronized
    fun isEnabled(limit: Int, key: String): Boolean {
        val prefs = AppContext.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val today = TimeUtils.startOfDay(TimeUtils.now())
        val count = if (prefs.getLong("$key.day", 0L) == today) prefs.getInt("$key.count", 0) else 0
        if (count >= limit) return false
        prefs.edit().putLong("$key.day", today).putInt("$key.count", count + 1).apply()
        return true
    }
}
