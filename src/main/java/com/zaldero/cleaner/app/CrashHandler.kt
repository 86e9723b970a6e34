package com.zaldero.cleaner.app

import android.util.Log

/** The app's default uncaught-exception handler: logs the crash, then hands it on to the handler it replaced. */
object CrashHandler : Thread.UncaughtExceptionHandler {

    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, e: Throwable) {
        Log.e(CrashHandler::class.java.simpleName, thread.name, e)
        previous?.uncaughtException(thread, e)
    }
}
