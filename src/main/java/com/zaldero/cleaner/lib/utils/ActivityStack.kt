/*
 * Adds a weak reference on each create and prunes on each destroy, so the list never keeps an
 * activity alive.
 */
package com.zaldero.cleaner.lib.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/** The activities created and not yet destroyed, oldest first (registered by [AppUtils.init]). */
object ActivityStack : Application.ActivityLifecycleCallbacks {

    /**
     * An entry may already read null once its activity is collected, so readers must skip nulls.
     */
    @JvmField
    val activities = CopyOnWriteArrayList<WeakReference<Activity>>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(WeakReference(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Matches by identity and also drops entries whose activity is already collected.
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
