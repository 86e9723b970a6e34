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
    override fun run() =
        when (mode) {
            0 -> {
                val ctx =
                    with(AdMgr) {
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
                    with(AdMgr) {
                        appContext
                    }
                with(AdConfig) {
                    MaxState.initStartTime = value
                    with(AppLovinSdk.getInstance(ctx)) {
                        mediationProvider = "max"
                    }
                    AppLovinSdk.initializeSdk(ctx) { }
                }
                Unit
            }

            2 -> {
                with(AdMgr) {
                    appContext
                }
                with(AdPlatform) {
                }
                Unit
            }

            else -> {
                com.facebook.c1_2.a(value)
                Unit
            }
        }
}
