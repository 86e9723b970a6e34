/*
 * Runs the consent flow and turns its callbacks into one suspending result. gatherConsent builds
 * the request parameters and asks ConsentInformation for an update. On success it shows the form
 * if one is required, and the deferred is completed through ConsentFormDismissListener. On failure
 * it is completed with the request error.
 */
package com.jallazo

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class AdsConsentLauncher internal constructor(context: Context) {

    /**
     * Public so callers can read the consent state after gatherConsent returns.
     */
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    internal suspend fun gatherConsent(activity: Activity): ConsentFormResult {

        val params = ConsentRequestParameters.Builder().apply {
            // Debug builds register this device as an EEA test device; the id lookup blocks, so it runs off the main thread
            if (BuildConfig.DEBUG) withContext(Dispatchers.IO) { ConsentDebugSettingsBlock(activity, this@apply).invoke() }
        }.build()

        // The coroutine suspends until one of the two callbacks completes this deferred. Whichever
        // completes it first sets the result.
        return CompletableDeferred<ConsentFormResult>()
            .apply {
                consentInformation.requestConsentInfoUpdate(activity, params,
                    { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentFormDismissListener(this)) },
                    { complete(ConsentFormResult(it.errorCode, it.message)) })
            }
            .await()
    }

    public companion object {
        private const val DEFAULT_VALUE: Int = 0
    }
}
