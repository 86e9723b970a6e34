/*
 * Defines a clean task whose icon and badge use one drawable. On select-all it logs an analytics
 * event and then opens the screenshot photo screen, which is imported here under an alias.
 */
package app.actions

import analytics.AnalyticsTracker
import android.app.Activity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.ui.photo.ScreenshotPhotoActivity as PhotoReportActivity
import java.util.Locale

class ReportTask(activity: Activity) : CleanTask(activity){

    override fun getIconId(): Int = R.drawable.hq
    override fun getTitleRes(): Int = R.string.gp
    override fun getBadgeRes(): Int = R.drawable.hq

    override fun setSelectAll(selectAll: Boolean) {
        // The boolean only picks the action string attached to the event; the screen is launched
        // below in both cases.
        val action = if (selectAll) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        // Using a fixed locale means the formatted event text does not change with the device's
        // language settings.
        AnalyticsTracker.getInstance().track(StringDecoder.decode("", ""), String.format(Locale.CHINA, StringDecoder.decode("", ""), StringDecoder.decode("", "")), action)
        PhotoReportActivity.launch(activity, StringDecoder.decode("", ""), "")
    }
}
