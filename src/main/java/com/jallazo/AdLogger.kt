/*
 * Writes one verbose log line per ad lifecycle event under the "AdsProvider" tag. Every method
 * builds the same shape, "<event> AdItem.<type>(source=<sdkName>, mediation=<networkName>,
 * unitId=<unitId>)", and some add trailing fields. The methods share the global Logging.logger,
 * whose tag other code changes (ConsentDebugSettingsBlock sets "AdsProvider-EEA"). For that reason
 * each method sets the tag again right before it logs.
 */
package com.jallazo

import com.jallazo.item.AdItem
import logging.Logging

internal object AdLogger {

    fun logAdClicked(item: AdItem) {
        // The tag is set on every call because the shared logger may still carry a tag set by
        // other code.
        Logging.logger.setTag("AdsProvider")
        Logging.logger.verbose(StringBuilder()
            .apply {
                append("onAdClicked ")
                // Despite its name, this local holds all three identifying fields, not only the
                // unit id.
                val unitId = "source=${item.sdkName}, mediation=${item.networkName}, unitId=${item.unitId}"
                append("AdItem.${item.type}(${unitId})")
            }
            .toString()
        )
    }

    fun logAdDismissed(item: AdItem) {
        Logging.logger.setTag("AdsProvider")
        Logging.logger.verbose(StringBuilder()
            .apply {
                append("onAdDismissed ")
                val unitId = "source=${item.sdkName}, mediation=${item.networkName}, unitId=${item.unitId}"
                append("AdItem.${item.type}(${unitId})")
            }
            .toString()
        )
    }

    fun logAdFailedToShow(item: AdItem, error: String) {
        Logging.logger.setTag("AdsProvider")
        Logging.logger.verbose(StringBuilder()
            .apply {
                append("onAdFailedToShow ")
                val unitId = "source=${item.sdkName}, mediation=${item.networkName}, unitId=${item.unitId}"
                append("AdItem.${item.type}(${unitId})")
                // The error text goes after the closing parenthesis, as in "...unitId=X),
                // error=timeout".
                append(", error=$error")
            }
            .toString()

        )
    }

    fun logAdPaid(item: AdItem, paidInfo: AdPaidInfo) {
        Logging.logger.setTag("AdsProvider")
        Logging.logger.verbose(StringBuilder()
            .apply {
                append("onAdPaid ")
                val unitId = "source=${item.sdkName}, mediation=${item.networkName}, unitId=${item.unitId}"
                append("AdItem.${item.type}(${unitId})")
                // Revenue and currency are printed just as AdPaidInfo holds them, with no rounding
                // or formatting.
                append(", revenue=${paidInfo.revenue}, currency=${paidInfo.currency}")
            }
            .toString()
        )
    }

    fun logAdRewarded(ad: AdItem) {
        Logging.logger.setTag("AdsProvider")
        Logging.logger.verbose(StringBuilder()
            .apply {
                append("onAdRewarded ")
                // Same format as the other methods. Only the parameter name differs.
                val unitId = "source=${ad.sdkName}, mediation=${ad.networkName}, unitId=${ad.unitId}"
                append("AdItem.${ad.type}(${unitId})")
            }
            .toString()
        )
    }

    fun logAdShowed(ad: AdItem) {
        Logging.logger.setTag("AdsProvider")
        Logging.logger.verbose(StringBuilder()
            .apply {
                append("onAdShowed ")
                val unitId = "source=${ad.sdkName}, mediation=${ad.networkName}, unitId=${ad.unitId}"
                append("AdItem.${ad.type}(${unitId})")
            }
            .toString()
        )
    }
}
