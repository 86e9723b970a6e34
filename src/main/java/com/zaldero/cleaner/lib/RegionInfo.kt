package com.zaldero.cleaner.lib

import android.content.Context
import android.telephony.TelephonyManager
import com.zaldero.cleaner.lib.utils.AppContext
import java.util.Locale

/** Where the user is, by SIM, then network, then locale country. */
object RegionInfo {

    /** EU member states and the EEA's Iceland, Liechtenstein and Norway (ISO 3166 codes). */
    private val EEA = setOf(
        "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT",
        "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO",
    )

    val country: String
        get() {
            val telephony = AppContext.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            val candidates = listOf(telephony?.simCountryIso, telephony?.networkCountryIso, Locale.getDefault().country)
            return candidates.firstOrNull { !it.isNullOrEmpty() }.orEmpty().uppercase(Locale.ROOT)
        }

    val isEEACountry: Boolean get() = country in EEA
}
