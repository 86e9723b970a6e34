/*
 * Logs each mediation adapter's description and latency once the SDK reports initialization, then
 * completes AdMobState.initialized so that code waiting on it can proceed.
 */
package com.jallazo.source.admob

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import timber.log.Timber

internal class AdMobInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        status.adapterStatusMap.let { map ->
            map.keys.forEach {
                val value = map[it]
                Timber.tag("AdsProvider")
                Timber.i("$it, ${value?.description}, ${value?.latency}")
            }
        }.also {
            Timber.tag("AdsProvider")
            Timber.i("AdMob initialized")
            // Completion comes after the logging loop, so waiters continue only once every adapter
            // status has been logged.
            AdMobState.initialized.complete(Unit)
        }
    }

}
