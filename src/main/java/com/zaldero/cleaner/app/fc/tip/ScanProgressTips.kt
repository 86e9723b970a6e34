/*
 * Shows a timed series of three toasts while a scan runs and stores, per tip key, when tips were
 * last started so that the first toast can differ after the first run. start saves the current
 * time, registers this object as a lifecycle observer and launches a coroutine in the owner's
 * lifecycle scope. Each toast is followed by an analytics event that carries tipKey. A destroy
 * event, or a call to cancelJob, cancels that coroutine so no toast appears after the screen is
 * gone.
 */
package com.zaldero.cleaner.app.fc.tip

import analytics.AnalyticsTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.filecleaner.ui.BaseFunctionActivity
import com.zaldero.cleaner.lib.utils.AppContext
import com.zaldero.cleaner.lib.utils.ToastUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.Prefs

class ScanProgressTips(
    owner: BaseFunctionActivity<*, *>,
    private val tipKey: String = owner.getFeatureName()
) : LifecycleEventObserver {
    private val owner: LifecycleOwner = owner
    private var job: Job? = null

    fun cancelJob() {
        job?.cancel()
    }

    fun start() {
        // No stored time for this key means the tips are shown for the first time
        val isFirst = Prefs.getLong(StringDecoder.decodeXor("", "") + tipKey, null, 0L) <= 0L
        // The time is overwritten on every call, so only the first start for a key reads a value
        // of zero or less.
        Prefs.putLong(StringDecoder.decodeXor("", "") + tipKey, null, System.currentTimeMillis())
        owner.lifecycle.addObserver(this)
        job = owner.lifecycleScope.launch {
            // The delays add up, so the toasts appear about 3 s, 10 s and 30 s after start (3000,
            // 3000+7000 and 3000+7000+20000 ms).
            delay(3000)
            ToastUtils.show(
                if (isFirst) R.string.h2 else R.string.h3,
                AppContext.get()
            )
            AnalyticsTracker.getInstance().logEvent(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), tipKey)

            delay(7000)
            ToastUtils.show(R.string.h0, AppContext.get())
            AnalyticsTracker.getInstance().logEvent(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), tipKey)

            delay(20000)
            ToastUtils.show(R.string.h1, AppContext.get())
            AnalyticsTracker.getInstance().logEvent(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), tipKey)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancelJob()
        }
    }
}
