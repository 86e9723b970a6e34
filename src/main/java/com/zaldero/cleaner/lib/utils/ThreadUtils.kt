package com.zaldero.cleaner.lib.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs work on the main thread (through [mainHandler]) or on a shared background pool. */
object ThreadUtils {

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    private val executor: ExecutorService = Executors.newCachedThreadPool()

    /** Runs [task] on a background thread. */
    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(task)
    }

    /** Queues [task] on the main thread. */
    @JvmStatic
    fun post(task: Runnable) {
        mainHandler.post(task)
    }

    /** Runs [task] on the main thread: at once when called there, else queued. */
    @JvmStatic
    fun runOnUiThread(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
    }

    @JvmStatic
    fun runOnUi(task: Runnable) = runOnUiThread(task)

    /** Runs [task] on the main thread after [delayMillis]. */
    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }

    @JvmStatic
    fun runOnUiDelayed(task: Runnable, delayMillis: Long) = postDelayed(task, delayMillis)

    @JvmStatic
    fun runDelayed(task: Runnable, delayMillis: Long) = postDelayed(task, delayMillis)
}
