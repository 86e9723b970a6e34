package com.zaldero.cleaner.lib.utils

import android.os.MessageQueue

/** Runs [idleTask] once, the next time the looper's queue is idle. */
class IdleHandlerWrapper(private val idleTask: Runnable) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        idleTask.run()
        return false
    }
}
