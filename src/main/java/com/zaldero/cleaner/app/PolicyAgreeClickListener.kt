/*
 * Handles the tap that accepts the policy and terms: it logs an analytics event, stores the
 * acceptance flag, hides the policy screen and resumes the coroutine that is suspended waiting for
 * this choice.
 */
package com.zaldero.cleaner.app

import analytics.AnalyticsTracker
import android.view.View
import app.databinding.AnimatedScrollBinding
import kotlinx.coroutines.CancellableContinuation
import prefs.Prefs
import kotlin.coroutines.resume

internal class PolicyAgreeClickListener(
    private val policyScreen: AnimatedScrollBinding,
    private val continuation: CancellableContinuation<Unit>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        AnalyticsTracker.getInstance().logEvent(
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
        )

        // The flag is written before the continuation is resumed, so code that runs after the
        // suspension already sees the stored agreement.
        Prefs.putBoolean("key_user_is_agree_policy_and_terms", null, true)

        policyScreen.titleText.visibility = View.GONE
        policyScreen.scrollContainer.visibility = View.GONE
        policyScreen.rootLayout.visibility = View.GONE

        // Resuming a continuation that was already resumed throws, so this check lets repeated
        // taps pass without error.
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
