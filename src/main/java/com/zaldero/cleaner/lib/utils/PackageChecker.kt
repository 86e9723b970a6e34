package com.zaldero.cleaner.lib.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.zaldero.cleaner.lib.log.Logger
import java.util.concurrent.TimeUnit

/** Checks on installed packages, the app's build and install, and daily caps. */
object PackageChecker {

    /** Install attribution as the analytics callback stores it; Adjust names unpaid installs "Organic". */
    private const val ATTRIBUTION_PREFS = "__global_config__"
    private const val ATTRIBUTION_KEY = "key_user_install_attribution"
    private const val ORGANIC = "Organic"

    @JvmStatic
    fun isInstalled(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            AppContext.context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun isPackageInstalled(packageName: String?): Boolean = isInstalled(packageName)

    @JvmStatic
    fun isAvailable(packageName: String?): Boolean = isInstalled(packageName)

    @JvmStatic
    fun isValid(packageName: String?): Boolean = isInstalled(packageName)

    @JvmStatic
    fun isValidPackage(packageName: String?): Boolean = isInstalled(packageName)

    @JvmStatic
    fun check(packageName: String?): Boolean = isInstalled(packageName)

    @JvmStatic
    fun matches(packageName: String?, other: String?): Boolean = packageName == other

    /** A configured switch, logged under [tag] as [name]. */
    @JvmStatic
    fun check(value: Boolean?, tag: String, name: String): Boolean {
        Logger.log(tag, name, " = ", value)
        return value == true
    }

    @JvmStatic
    fun check(value: String?, tag: String, name: String): Boolean = check(value.toBoolean(), tag, name)

    /** Takes one of today's [limit] uses under [key] (see [ConfigUtils.isEnabled]). */
    @JvmStatic
    fun check(limit: Int, key: String): Boolean = ConfigUtils.isEnabled(limit, key)

    @JvmStatic
    fun isWithinLimit(limit: Int, key: String): Boolean = ConfigUtils.isEnabled(limit, key)

    @JvmStatic
    fun isDebug(): Boolean = (AppContext.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** The install came from a paid network (an attribution other than organic). */
    @JvmStatic
    fun isPremium(): Boolean {
        val network = AppContext.context.getSharedPreferences(ATTRIBUTION_PREFS, Context.MODE_PRIVATE)
            .getString(ATTRIBUTION_KEY, null)
        return !network.isNullOrEmpty() && !network.equals(ORGANIC, ignoreCase = true)
    }

    /**
     * [dayMask] has a bit per day since install (bit 0 = install day, bit 5 = the sixth day and later);
     * true when today's bit is set.
     */
    @JvmStatic
    fun isAllowed(dayMask: Int, tag: String, scene: String): Boolean {
        val installed = AppContext.context.packageManager.getPackageInfo(AppContext.context.packageName, 0).firstInstallTime
        val days = TimeUnit.MILLISECONDS.toDays(TimeUtils.now() - installed).coerceIn(0L, 5L).toInt()
        val allowed = (dayMask shr days) and 1 == 1
        if (!allowed) Logger.log(tag, scene, " not allowed on day ", days)
        return allowed
    }
}
