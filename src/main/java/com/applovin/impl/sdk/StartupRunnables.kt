package com.applovin.impl.sdk

import com.zaldero.cleaner.app.CleanerService
import com.zaldero.cleaner.lib.utils.ScanResultHolder

/** The app's start-up Runnables merged into one class (parked in this package by the shrinker), by case: 1 read the installed apps, 2 show the toolbar notification. */
class StartupRunnables(private val case: Int) : Runnable {
    override fun run() {
        when (case) {
            1 -> ScanResultHolder.getInstance().load()
            2 -> CleanerService.updateServiceState()
        }
    }
}
