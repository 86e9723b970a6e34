/*
 * Runnable that starts one ad SDK chosen by mode and first records value as that SDK's init start
 * time. Mode 0 initializes Google Mobile Ads with an AdMobInitListener. Mode 1 sets AppLovin's
 * mediation provider to max and then initializes it. Any other mode initializes nothing. Both SDKs
 * get the application context from AdManager.
 */
package com.zaldero.cleaner.app.ads

import com.applovin.sdk.AppLovinSdk
import com.jallazo.AdConfig
import com.jallazo.source.admob.AdMobInitListener
import com.jallazo.source.admob.AdMobState
import com.jallazo.source.max.MaxState
import com.google.android.gms.ads.MobileAds
import platform.AdPlatform

internal class SdkInitTask(
    private val value: Long,
    private val mode: Int,
) : Runnable {
    /**
     * Each branch ends in Unit, so the when expression, and therefore run, has type Unit.
     */
    override fun run() =
        when (mode) {
            0 -> {
                val ctx =
                    with(AdManager) {
                        appContext
                    }

                with(AdConfig) {
                    AdMobState.initStartTime = value
                    MobileAds.initialize(ctx, AdMobInitListener())
                }
                Unit
            }

            1 -> {
                val ctx =
                    with(AdManager) {
                        appContext
                    }
                with(AdConfig) {
                    MaxState.initStartTime = value
                    with(AppLovinSdk.getInstance(ctx)) {
                        // The mediation provider is set on the SDK instance before initializeSdk,
                        // so initialization uses max mediation.
                        mediationProvider = "max"
                    }
                    // The empty callback ignores the result of initialization.
                    AppLovinSdk.initializeSdk(ctx) { }
                }
                Unit
            }

            2 -> {
                with(AdManager) {
                    appContext
                }
                with(AdPlatform) {
                }
                Unit
            }

            // The other case of this merged task is a Facebook SDK internal that no served version has; nothing builds it.
            else -> Unit
        }
}
