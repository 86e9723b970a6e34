/*
 * Runs a one-shot activity that, on its first resume, logs where it was started from and asks
 * AdManager for an ad of the open unit. It shows that ad with finish as the close callback, or
 * finishes at once. Launcher builds the intent that starts it.
 */
package com.zaldero.cleaner.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jallazo.provider.AdRequest
import com.jallazo.provider.AdResult
import com.zaldero.cleaner.app.ads.AdManager
import com.zaldero.cleaner.app.ads.AdUnits
import com.zaldero.cleaner.lib.log.Logger

/**
 * Shows the cached app-open ad when the app comes back to the foreground (ActionHandler), then closes.
 * Without a cached ad it closes at once.
 */
class AdShowActivity : Activity() {
    private var shown = false

    override fun onResume() {
        super.onResume()
        // onResume runs again each time the activity returns to the front, for example after a
        // full-screen ad; the flag keeps the fetch to one.
        if (shown) return
        shown = true
        Logger.log(AdManager.logTag, "open ad on resume, from ", intent.getStringExtra(EXTRA_FROM))
        val result = AdManager.fetchAd(AdRequest(this, AdUnits.OPEN_AD))
        if (result is AdResult.Success) {
            result.value.show(this, AdUnits.OPEN_AD) { finish() }
        } else {
            finish()
        }
    }

    object Launcher {
        /**
         * NEW_TASK lets the intent start from any context, and a null extras adds an empty Bundle.
         */
        fun start(context: Context, from: String, extras: Bundle?): Intent =
            Intent(context, AdShowActivity::class.java)
                .putExtra(EXTRA_FROM, from)
                .putExtras(extras ?: Bundle())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    private companion object {
        const val EXTRA_FROM = "from"
    }
}
