package com.zaldero.cleaner.lib.utils

import android.app.Application

object AppUtils {

    /** Starts tracking the app's activities ([ActivityStack], [AppState]). */
    @JvmStatic
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityStack)
        application.registerActivityLifecycleCallbacks(AppState)
    }
}
