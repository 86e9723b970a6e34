package app.actions

import android.app.Activity
import cleaner.model.SelectionLists
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.utils.PackageChecker

class FilteredListTask(activity: Activity, @JvmField val config: SelectionLists) : CleanTask(activity) {

    override val iconId: Int
        get() = 0
    override val titleRes: Int
        get() = R.string.lo
    override val badgeRes: Int
        get() = 0

    override fun setSelectAll(selectAll: Boolean) {
        // don't care
    }

    override fun getSubTasks(): ArrayList<CleanTask> {
        val tasks = arrayListOf<CleanTask>()

        config.summaries.forEach {
            if (PackageChecker.isAvailable(StringDecoder.decode("", "")) || it != StringDecoder.decode("", "")) {
                val task = createTask(it)
                task?.let { tasks.add(task) }
            }
        }

        return tasks
    }
}
