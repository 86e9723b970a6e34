package com.jallazo

import com.jallazo.item.AdItemEntry

/**
 * Allows every scene, never skips, gives every item priority 0 and supplies no unit ids.
 */
public class DefaultPolicy : AdPolicy {
    final override fun getUnitIds(scene: AdScene): List<UnitId> {
        return listOf()
    }

    public override fun canShow(scene: AdScene, callback: AdPolicy.Callback): Boolean {
        return true
    }

    final override fun priority(item: AdItemEntry): Int {
        return 0
    }

    final override fun shouldSkip(scene: AdScene, callback: AdPolicy.Callback): Boolean {
        return false
    }
}
