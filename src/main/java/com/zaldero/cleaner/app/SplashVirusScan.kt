/*
 * Suspends the splash flow until VirusConfirmHelper's confirm step, shown through the activity's
 * fragment manager, returns.
 */
package com.zaldero.cleaner.app

import com.zaldero.cleaner.app.filecleaner.flavor.VirusConfirmHelper

class SplashVirusScan(private val splashActivity: SplashActivity) {
    suspend fun run() =
        VirusConfirmHelper().awaitConfirm(splashActivity.supportFragmentManager)
}
