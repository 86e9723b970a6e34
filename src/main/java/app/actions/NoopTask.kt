/*
 * A task with no icon or badge whose select-all does nothing and which has no child tasks. It uses
 * the same title resource as ListTask.
 */
package app.actions

import android.app.Activity
import com.butter.junk.cleaner.phone.R

class NoopTask(activity: Activity) : CleanTask(activity) {

    override fun getIconId(): Int = 0
    override fun getTitleRes(): Int = R.string.ms
    override fun getBadgeRes(): Int = 0

    override fun setSelectAll(selectAll: Boolean) {
        // don't care
    }

}
