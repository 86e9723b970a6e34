/*
 * Decides once whether to show a first-run confirmation for the virus feature and, if so, suspends
 * the caller until the user taps a button. awaitConfirm sets a preference flag before anything
 * else, so later calls return true at once. It also returns true without a dialog when
 * PackageChecker reports no match for the stored package value. Otherwise a CommonDialog built
 * from string resources is shown, and its two buttons resume the coroutine with true or false. The
 * class also supplies the drawable and string used for the virus scan in the toolbar notification.
 */
package com.zaldero.cleaner.app.filecleaner.flavor

import analytics.AnalyticsTracker
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.media3.common.util.EventLogHelpers
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.lib.utils.AppContext
import com.zaldero.cleaner.lib.utils.PackageChecker
import features.FlavorFeature
import logging.Logging
import prefs.Prefs
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class VirusConfirmHelper : FlavorFeature {
    
    suspend fun awaitConfirm(fragmentManager: FragmentManager): Boolean {
        if (Prefs.getBoolean("key_virus_first_confirm_splash", null, false)) {
            return true
        }

        // Written before the dialog appears, so it is not shown again even if this call never
        // completes.
        Prefs.putBoolean("key_virus_first_confirm_splash", null, true)

        val packageName = Prefs.readString(0, StringDecoder.decodeXor("", ""), null)
        val isInstalled = !PackageChecker.matches(packageName, StringDecoder.decodeXor("", ""))
        
        val logTree = Logging.tree
        logTree.log(
            EventLogHelpers.startTaggedMessage("", "", logTree)
                .append(StringDecoder.decodeXor("", ""))
                .append(Prefs.readString(0, StringDecoder.decodeXor("", ""), null))
                .append(StringDecoder.decodeXor("", ""))
                .append(isInstalled)
                .toString()
        )

        if (isInstalled) {
            return true
        }

        // Only the two button listeners resume the continuation; if neither is tapped, the caller
        // stays suspended until its coroutine is cancelled.
        return suspendCancellableCoroutine { continuation ->
            val dialogBuilder = CommonDialog.Builder()
            
            val titleStr = AppContext.get().getString(R.string.a9)
            val params = dialogBuilder.params
            params.titleText = titleStr
            
            val messageStr = AppContext.get().getString(R.string.a8)
            params.messageText = messageStr
            
            val dialog = dialogBuilder.build()

            val okStr = AppContext.get().getString(R.string.o8)
            // This is the only path that writes key_virus_first_confirm, setting it to false, and
            // it resumes the caller with true.
            dialogBuilder.setNegativeButton(okStr, View.OnClickListener {
                dialog.dismissAllowingStateLoss()
                Prefs.putBoolean("key_virus_first_confirm", null, false)
                Prefs.putBoolean("key_virus_first_confirm_splash", null, true)
                
                AnalyticsTracker.getInstance()
                AnalyticsTracker.track(
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", "")
                )
                
                continuation.resume(true)
            })

            val cancelStr = AppContext.get().getString(R.string.o_)
            dialogBuilder.setPositiveButton(cancelStr, View.OnClickListener {
                dialog.dismissAllowingStateLoss()
                // The positive button re-marks only the splash flag and resumes with false,
                // leaving key_virus_first_confirm unchanged.
                Prefs.putBoolean("key_virus_first_confirm_splash", null, true)
                
                AnalyticsTracker.getInstance()
                AnalyticsTracker.track(
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", "")
                )
                
                continuation.resume(false)
            })

            // Sent just before the dialog shows, ahead of either button's event.
            AnalyticsTracker.getInstance()
            AnalyticsTracker.track(
                StringDecoder.decodeXor("", ""),
                StringDecoder.decodeXor("", ""),
                StringDecoder.decodeXor("", "")
            )

            dialog.show(fragmentManager, StringDecoder.decodeXor("", ""))
        }
    }

    // Some callers name the flavor as a value without making one
    companion object

    /** Icon of the virus scan in the toolbar notification. */
    fun getVirusIcon(): Int = R.drawable.virus_scan

    /** Name of the virus scan in the toolbar notification. */
    fun getVirusName(): Int = R.string.a7
}
