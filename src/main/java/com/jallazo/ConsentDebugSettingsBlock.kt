/*
 * In debug builds, makes consent requests act as if the device were in the EEA. invoke reads the
 * advertising id, registers it as a test device and attaches those debug settings to the given
 * builder. If the id is null, the builder is left unchanged and only a log line is written.
 */
package com.jallazo

import android.app.Activity
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import logging.Logging

internal class ConsentDebugSettingsBlock(
    private val activity: Activity,
    private val builder: ConsentRequestParameters.Builder
) {
    public operator fun invoke() {
        AdvertisingIdClient.getAdvertisingIdInfo(activity).id?.let { id ->
            val debugSettings = ConsentDebugSettings.Builder(activity).apply {
                setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                addTestDeviceHashedId(id)
            }.build()

            Logging.logger.run {
                setTag("AdsProvider-EEA")
                debug("setConsentDebugSettings with id=$id")
            }
            // This changes the caller's builder in place, so invoke must run before build() for
            // the settings to take effect.
            builder.setConsentDebugSettings(debugSettings)
        } ?: Logging.logger.run {
            setTag("AdsProvider-EEA")
            debug("AdvertisingIdClient result null id")
        }
    }
}
