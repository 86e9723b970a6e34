package com.zaldero.cleaner.lib.utils

import android.os.Build

object DeviceCheck {
    /** Whether the device's brand or maker is [brand] (case ignored). */
    @JvmStatic
    fun isBrand(brand: String): Boolean =
        Build.BRAND.equals(brand, ignoreCase = true) || Build.MANUFACTURER.equals(brand, ignoreCase = true)
}
