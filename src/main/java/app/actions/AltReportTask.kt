package app.actions

import analytics.AnalyticsTracker
import android.app.Activity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.ui.photo.PhotoAltReportActivity
import java.util.Locale

class AltReportTask(activity: Activity) : CleanTask(activity){

    override val iconId: Int
        get() = R.drawable.i9
    override val titleRes: Int
        get() = R.string.gq
    override val badgeRes: Int
        get() = R.drawable.i9

    override fun setSelectAll(selectAll: Boolean) {
        val action = if (selectAll) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        AnalyticsTracker.getInstance().track(StringDecoder.decode("", ""), String.format(Locale.CHINA, StringDecoder.decode("", ""), StringDecoder.decode("", "")), action)
        PhotoAltReportActivity.launch(activity, StringDecoder.decode("", ""), "")
    }
}
