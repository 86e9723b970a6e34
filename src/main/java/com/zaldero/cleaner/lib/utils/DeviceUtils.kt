package com.zaldero.cleaner.lib.utils

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Environment
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/** Permission and device state checks. */
object DeviceUtils {

    /** The runtime notification permission (Android 13+); granted by install before. */
    @JvmStatic
    fun hasNotificationPermission(): Boolean =
        Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(
            AppContext.context, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

    /** Whether the user has turned notifications of the app on. */
    @JvmStatic
    fun canPush(): Boolean = NotificationManagerCompat.from(AppContext.context).areNotificationsEnabled()

    /** Whether the app is an enabled notification listener. */
    @JvmStatic
    fun isNotificationListenerEnabled(): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(AppContext.context).contains(AppContext.context.packageName)

    @JvmStatic
    fun hasStoragePermission(): Boolean = PermissionUtil.getInstance().isGranted

    /** Shared storage is mounted and the app may use it. */
    @JvmStatic
    fun isReady(): Boolean =
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED && hasStoragePermission()

    @JvmStatic
    fun isTablet(): Boolean =
        (AppContext.context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    @JvmStatic
    fun isLandscape(): Boolean =
        AppContext.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
