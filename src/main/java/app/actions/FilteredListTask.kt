/*
 * A container task with no icon or badge. Its children are built from the summaries labels in its
 * SelectionLists config, and one label is dropped unless a package availability check passes.
 */
package app.actions

import android.app.Activity
import cleaner.model.SelectionLists
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.utils.PackageChecker

class FilteredListTask(activity: Activity, @JvmField val config: SelectionLists) : CleanTask(activity) {

    override fun getIconId(): Int = 0
    override fun getTitleRes(): Int = R.string.lo
    override fun getBadgeRes(): Int = 0

    override fun setSelectAll(selectAll: Boolean) {
        // don't care
    }

    override fun getSubTasks(): ArrayList<CleanTask> {
        val tasks = arrayListOf<CleanTask>()

        config.summaries.forEach {
            // A label is kept when the availability check returns true or when it differs from the
            // compared label. So only that single label depends on the check, and every other
            // label always goes on to createTask.
            if (PackageChecker.isAvailable(StringDecoder.decode("", "")) || it != StringDecoder.decode("", "")) {
                val task = createTask(it)
                task?.let { tasks.add(task) }
            }
        }

        return tasks
    }
}
