package app.actions

import android.app.Activity
import com.butter.junk.cleaner.phone.R

class NoopTask(activity: Activity) : CleanTask(activity) {

    override val iconId: Int
        get() = 0
    override val titleRes: Int
        get() = R.string.ms
    override val badgeRes: Int
        get() = 0

    override fun setSelectAll(selectAll: Boolean) {
        // don't care
    }

}
