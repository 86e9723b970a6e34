/*
 * Card whose action depends on whether a certain package is installed. If it is missing, a dialog
 * is shown through DialogHelper. If it is present, the aliased activity starts and completion is
 * reported.
 */
package app.home.cards

import androidx.fragment.app.FragmentActivity
import app.actions.DialogHelper
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.ExitAction
import com.zaldero.cleaner.app.filecleaner.ui.ProfessionalClearActivity as PermissionActivity
import com.zaldero.cleaner.lib.utils.PackageChecker

class PermissionCard(activity: FragmentActivity) : ActivityCard(activity) {
    /**
     * A single helper is created per card and reused for every dialog it shows.
     */
    val dia = DialogHelper()
    override fun getLabelRes(): Int = R.string.mv

    override fun getTitleRes(): Int = R.string.j0

    override fun getSummaryRes(): Int = R.string.j1

    /**
     * Badge, hint, image and detail all return 0 instead of a resource id, as PhotoBackupCard also
     * does.
     */
    override fun getBadgeRes(): Int = 0

    override fun getHintRes(): Int = 0

    override fun getImageRes(): Int = 0

    override fun getDetailRes(): Int = 0

    override fun getKey(): String = StringDecoder.decodeXor("", "")

    override fun getDrawableRes(): Int = R.drawable.hx

    override fun getButtonRes(): Int = R.string.k9

    /**
     * The result is true only when the base time check passes and the package is installed.
     * Without the package, it stays false.
     */
    override fun isInCooldown(): Boolean =
        super.isInCooldown() && PackageChecker.isInstalled(StringDecoder.decodeXor("", ""))

    override fun performAction(onComplete: () -> Unit) {
        val enable = !PackageChecker.isInstalled(StringDecoder.decodeXor("", ""))
        // In the dialog branch, onComplete is never invoked, so the caller's completion step does
        // not run.
        if (enable) {
            val supportFragmentManager = (activity as FragmentActivity).supportFragmentManager

            dia.showDialog(supportFragmentManager)
        } else {
            PermissionActivity.start(activity, getGlobalKey, "")
            onComplete()
        }

    }

    override fun finishWith(callback: ExitAction) {
        activity.finish()
        callback()
    }
}
