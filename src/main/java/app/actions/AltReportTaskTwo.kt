/*
 * Defines a clean task whose icon and badge share one drawable. Selecting all records an analytics
 * event and then launches the blurry-photo screen, which is imported under an alias.
 */
package app.actions

import analytics.AnalyticsTracker
import android.app.Activity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.ui.photo.BlurryPhotoActivity as PhotoAltReportTwoActivity
import java.util.Locale

class AltReportTaskTwo(activity: Activity) : CleanTask(activity){

    override fun getIconId(): Int = R.drawable.hz
    override fun getTitleRes(): Int = R.string.gr
    override fun getBadgeRes(): Int = R.drawable.hz

    override fun setSelectAll(selectAll: Boolean) {
        // Either value of the flag only changes the action string sent with the event; the launch
        // on the next line happens in both cases.
        val action = if (selectAll) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        // Formatting with a fixed locale keeps the event text independent of the user's locale
        // settings.
        AnalyticsTracker.getInstance().track(StringDecoder.decode("", ""), String.format(Locale.CHINA, StringDecoder.decode("", ""), StringDecoder.decode("", "")), action)
        PhotoAltReportTwoActivity.launch(activity, StringDecoder.decode("", ""), "")
    }
}
