package com.zaldero.cleaner.app.ads

import prefs.Prefs

object AdUtils{



    /** How many open ads this install has shown (AdManager counts them on each show). */
    val level: Int
        get() = Prefs.getInt(0, "KEY_ADS_SHOW_COUNT", "__open_ad_protection_config__")
}
