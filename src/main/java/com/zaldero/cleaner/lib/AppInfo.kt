package com.zaldero.cleaner.lib

import androidx.core.content.pm.PackageInfoCompat
import com.zaldero.cleaner.lib.utils.AppContext

/** The installed app's version: [edition] is the version name, [build] the version code. */
object AppInfo {

    private val packageInfo
        get() = AppContext.context.packageManager.getPackageInfo(AppContext.context.packageName, 0)

    val edition: String get() = packageInfo.versionName.orEmpty()

    val build: Long get() = PackageInfoCompat.getLongVersionCode(packageInfo)
}
