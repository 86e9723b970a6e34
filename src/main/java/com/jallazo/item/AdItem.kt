package com.jallazo.item

import androidx.lifecycle.DefaultLifecycleObserver
import com.jallazo.AdType

/** One loaded ad. It follows the lifecycle of the screen that shows it, to refresh and release its views. */
interface AdItem : DefaultLifecycleObserver {
    val type: AdType

    /** The source that loaded it ("AdMob", "Max"). */
    val sdkName: String

    /** The network that filled it through the source's mediation. */
    val networkName: String

    val unitId: String
}
