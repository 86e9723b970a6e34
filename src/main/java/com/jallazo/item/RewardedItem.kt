package com.jallazo.item

import android.app.Activity
import com.jallazo.AdScene
import com.zaldero.cleaner.app.AppActivity

interface RewardedItem : LoadableAd {
    fun showRewarded(activity: AppActivity, scene: AdScene, callback: (RewardedEvent) -> Unit)

    /** A plain show counts the ad as shown unless it failed. */
    override fun show(activity: Activity, scene: AdScene, dismiss: (Boolean) -> Unit) =
        showRewarded(activity, scene, AvailabilityCallback(dismiss))

    enum class RewardedEvent { Rewarded, Dismissed, Failed }
}
