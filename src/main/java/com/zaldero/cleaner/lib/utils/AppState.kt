/*
 * activeCount goes up on each start and down on each stop, so a value above zero means some
 * activity is started.
 */
package com.zaldero.cleaner.lib.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Counts the started (visible) activities of the app (registered by [AppUtils.init]). */
object AppState : Application.ActivityLifecycleCallbacks {

    @JvmStatic
    @Volatile
    var activeCount = 0
        private set

    override fun onActivityStarted(activity: Activity) {
        activeCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // Clamped at zero, because a stop whose start came before registration would otherwise
        // drive the count to -1.
        if (activeCount > 0) activeCount--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
