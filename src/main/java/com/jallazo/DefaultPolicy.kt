package com.jallazo

import com.jallazo.item.NativeItem

/**
 * Allows every scene, never skips, gives every item layout 0 and supplies no unit ids.
 */
public class DefaultPolicy : AdPolicy {
    final override fun loadSources(scene: AdScene): List<UnitId> {
        return listOf()
    }

    public override fun canShow(scene: AdScene, callback: AdPolicy.Callback?): Boolean {
        return true
    }

    final override fun layoutFor(item: NativeItem): Int {
        return 0
    }

    final override fun isNetworkAvailable(scene: AdScene, callback: AdPolicy.Callback?): Boolean {
        return true
    }
}
