package app.actions

import analytics.AnalyticsTracker
import android.app.Activity
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.ui.photo.PhotoReportActivity
import java.util.Locale

class ReportTask(activity: Activity) : CleanTask(activity){

    override val iconId: Int
        get() = R.drawable.hq
    override val titleRes: Int
        get() = R.string.gp
    override val badgeRes: Int
        get() = R.drawable.hq

    override fun setSelectAll(selectAll: Boolean) {
        val action = if (selectAll) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        AnalyticsTracker.getInstance().track(StringDecoder.decode("", ""), String.format(Locale.CHINA, StringDecoder.decode("", ""), StringDecoder.decode("", "")), action)
        PhotoReportActivity.launch(activity, StringDecoder.decode("", ""), "")
    }
}
