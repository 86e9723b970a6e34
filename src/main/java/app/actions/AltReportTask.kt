/*
 * Defines a clean task whose icon and badge use the same drawable. Its select-all handler logs an
 * analytics event and then opens the photo screen that is imported here under an alias.
 */
package app.actions

import analytics.AnalyticsTracker
import android.app.Activity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.ui.photo.SimilarPhotoActivity as PhotoAltReportActivity
import java.util.Locale

class AltReportTask(activity: Activity) : CleanTask(activity){

    override fun getIconId(): Int = R.drawable.i9
    override fun getTitleRes(): Int = R.string.gq
    override fun getBadgeRes(): Int = R.drawable.i9

    override fun setSelectAll(selectAll: Boolean) {
        // The flag only chooses which action string goes with the event; the screen below is
        // launched whether it is true or false.
        val action = if (selectAll) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        // The fixed locale keeps the formatted event text the same whatever the device language
        // is.
        AnalyticsTracker.getInstance().track(StringDecoder.decode("", ""), String.format(Locale.CHINA, StringDecoder.decode("", ""), StringDecoder.decode("", "")), action)
        PhotoAltReportActivity.launch(activity, StringDecoder.decode("", ""), "")
    }
}
