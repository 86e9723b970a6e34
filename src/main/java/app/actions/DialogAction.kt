/*
 * Defines the uninstall dialog task-list entry, which checks a package before acting. If the check
 * returns false, it shows a dialog through the host's support fragment manager. Otherwise it logs
 * an analytics event and starts the dialog tool screen.
 */
package app.actions

import analytics.AnalyticsTracker
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.filecleaner.ui.DialogToolActivity
import com.zaldero.cleaner.lib.utils.PackageChecker

class DialogAction(
    val dialogApp: Activity
) : CleanTask(dialogApp) {

    /**
     * One helper is created with each action and reused for every dialog that setSelectAll shows.
     */
    val dialog = DialogHelper()

    override fun getIconId(): Int {
        return R.drawable.icon_uninstall_dialog
    }

    override fun getTitleRes(): Int {
        return R.string.uninstall_dialog_item
    }

    override fun getBadgeRes(): Int {
        return R.drawable.icon_uninstall_dialog
    }

    override fun setSelectAll(checked: Boolean) {
        val target = dialog
        if (!PackageChecker.check(StringDecoder.decode("", ""))) {
            // This cast requires the activity passed to the constructor to be a FragmentActivity;
            // any other Activity throws ClassCastException at this point.
            val fm = (dialogApp as FragmentActivity).supportFragmentManager
            target.showDialog(fm)
        } else {
            val action = if (checked) StringDecoder.decode("", "") else StringDecoder.decode("", "")
            com.applovin.mediation.adapters.SharedHelpers.trackHiddenLabeledEvent(
                "", "", AnalyticsTracker.getInstance(), StringDecoder.decode("", ""), action
            )
            DialogToolActivity.start(activity, StringDecoder.decode("", ""), "")
        }
    }
}
