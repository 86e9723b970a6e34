/*
 * Handles package broadcasts: it drops ones about this app or carrying a set boolean flag, then by
 * action stores the package's label and name in PushConfig preferences, invokes the callback with
 * a decoded string, or both.
 */
package com.zaldero.cleaner.app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zaldero.cleaner.app.StringDecoder

class PackageChangeReceiver(private val callback: (String) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The scheme-specific part of the data URI is used as the package name; broadcasts without
        // data are dropped.
        val schemeSpecificPart = intent.data?.schemeSpecificPart ?: return
        // contains rather than equals also drops any package whose name includes this app's
        // package name.
        if (schemeSpecificPart.contains(context.packageName)) {
            return
        }

        if (intent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
            return
        }

        // A missing action, or one matching no branch, is ignored; branches are tried in order and
        // the first equal one runs.
        when (intent.action ?: return) {
            StringDecoder.decode("", "") -> {
                // An unresolvable package yields an empty label instead of an exception.
                val packageName = kotlin.runCatching {
                    context.packageManager.getApplicationInfo(schemeSpecificPart, 0).loadLabel(context.packageManager).toString()
                }.getOrDefault("")
                PushConfig.getPrefs().edit().putString(StringDecoder.decode("", ""), packageName).apply()
                PushConfig.getPrefs().edit().putString(StringDecoder.decode("", ""), schemeSpecificPart).apply()
                callback(StringDecoder.decode("", ""))
            }

            // This branch only notifies and stores nothing.
            StringDecoder.decode("", "") -> {
                callback(StringDecoder.decode("", ""))
            }

            // Stores the label and name like the first branch but never calls the callback.
            StringDecoder.decode("", "") -> {
                val packageName = kotlin.runCatching {
                    context.packageManager.getApplicationInfo(schemeSpecificPart, 0).loadLabel(context.packageManager).toString()
                }.getOrDefault("")
                PushConfig.getPrefs().edit().putString(StringDecoder.decode("", ""), packageName).apply()
                PushConfig.getPrefs().edit().putString(StringDecoder.decode("", ""), schemeSpecificPart).apply()
            }
        }
    }
}
