package com.zaldero.cleaner.lib.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens an app's page in Google Play, or on the Play web site when the store app is missing. */
object MarketLauncher {

    private const val STORE_PACKAGE = "com.android.vending"

    /** [referrer], when not empty, is passed to the store as the install referrer. */
    @JvmStatic
    fun launch(context: Context?, packageName: String, referrer: String?) {
        val starter = context ?: AppContext.context
        val query = "details?id=" + packageName + if (referrer.isNullOrEmpty()) "" else "&referrer=" + Uri.encode(referrer)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://$query"))
            .setPackage(STORE_PACKAGE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            starter.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            starter.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/$query"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    @JvmStatic
    fun openMarket(context: Context?, packageName: String, referrer: String?) = launch(context, packageName, referrer)
}
