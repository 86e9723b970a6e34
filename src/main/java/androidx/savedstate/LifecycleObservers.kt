package androidx.savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zaldero.cleaner.app.ActionHandler
import com.zaldero.cleaner.app.CleanerApplication
import com.zaldero.cleaner.lib.utils.ActivityStack

/**
 * The app's lifecycle observers merged into one class (parked in this package by the shrinker), by case:
 * 1 the process of CleanerApplication: back in the foreground after being in the background, the open ad is offered
 * over the top activity.
 */
class LifecycleObservers(private val target: Any, private val case: Int) : LifecycleEventObserver {
    private var wasInBackground = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (case) {
            1 -> {
                target as CleanerApplication
                if (event == Lifecycle.Event.ON_STOP) {
                    wasInBackground = true
                } else if (event == Lifecycle.Event.ON_START && wasInBackground) {
                    wasInBackground = false
                    ActivityStack.activities.lastOrNull { it.get() != null }?.get()?.let { ActionHandler(1).invoke(it) }
                }
            }
        }
    }
}
