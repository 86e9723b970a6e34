package com.zaldero.cleaner.lib.utils

import android.os.Build

object BuildInfo {
    /**
     * Build.FINGERPRINT identifies the exact OS build the device runs.
     */
    @JvmStatic
    fun fingerprint(): String = Build.FINGERPRINT
}
