/*
 * Builds a task-list entry whose icon, title and launch intent all come from a per-package record
 * that BatteryFeatures returns for pkgName. Selecting the entry sends an analytics event formatted
 * with the package name, then starts the intent produced by that record's factory.
 */
package app.actions

import analytics.AnalyticsTracker
import android.app.Activity
import com.zaldero.cleaner.app.StringDecoder
import features.BatteryFeatures
import java.util.Locale

class ShareAction(
    val shareApp: Activity,
    val pkgName: String
) : CleanTask(shareApp) {

    /**
     * The record is looked up once, when the action is constructed. All getters and setSelectAll
     * then read this same record.
     */
    val appInfo = BatteryFeatures.forPackage(pkgName)

    override fun getIconId(): Int {
        return appInfo.iconRes
    }

    override fun getTitleRes(): Int {
        return appInfo.titleRes
    }

    override fun getBadgeRes(): Int {
        return appInfo.iconRes
    }

    override fun setSelectAll(checked: Boolean) {
        val action = if (checked) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        AnalyticsTracker.getInstance().track(
            StringDecoder.decode("", ""),
            String.format(Locale.CHINA, StringDecoder.decode("", ""), pkgName),
            action
        )
        shareApp.startActivity(appInfo.intentFactory.invoke(shareApp, StringDecoder.decode("", ""), ""))
    }

    /**
     * Joins the package name, the host activity and the looked-up record into one descriptive
     * string.
     */
    override fun toString(): String {
        return StringDecoder.decode("", "") + pkgName +
            StringDecoder.decode("", "") + shareApp +
            StringDecoder.decode("", "") + appInfo + ")"
    }
}
