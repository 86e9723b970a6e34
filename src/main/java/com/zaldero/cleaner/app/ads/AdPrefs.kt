package com.zaldero.cleaner.app.ads

import com.jallazo.AdScene
import com.zaldero.cleaner.app.StringDecoder
import prefs.PrefsHolder

object AdPrefs : PrefsHolder(StringDecoder.decodeXor("", "")) {
    val PREF_PREFIX = StringDecoder.decodeXor("", "")

    var lastShownTime by prefDelegate()

    // Last time an ad was shown, stored per scene
    fun getLastShownTime(scene: AdScene): Long {
        val key = PREF_PREFIX + scene.name
        return preferences.getLong(key, 0L)
    }

}
