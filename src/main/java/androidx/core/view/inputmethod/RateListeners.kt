package androidx.core.view.inputmethod

import com.zaldero.cleaner.app.dialog.FiveStarDialog
import com.zaldero.cleaner.app.fc.ui.result.ResultActivity

/** The app's rating listeners merged into one class (parked in this package by the shrinker), by case: 10 the result screen's. */
class RateListeners(private val target: Any, private val case: Int) : FiveStarDialog.RateListener {
    override fun onRate() {
        when (case) {
            // the user goes to the store: no ad when the screen comes back
            10 -> (target as ResultActivity).stateRestored = true
        }
    }
}
