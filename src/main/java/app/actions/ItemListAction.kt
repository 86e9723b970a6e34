/*
 * Groups several tasks under one entry. The entry has no icon or badge (resource id 0) and takes
 * its children from the targets of a SelectionLists.
 */
package app.actions

import android.app.Activity
import com.butter.junk.cleaner.phone.R
import cleaner.model.SelectionLists

class ItemListAction(
    activity: Activity,
    val source: SelectionLists
) : CleanTask(activity) {
    override fun getIconId(): Int {
        return 0
    }

    override fun getTitleRes(): Int {
        return R.string.app_name
    }

    override fun getBadgeRes(): Int {
        return 0
    }

    /**
     * Each target goes through createTask, and targets for which it returns null are skipped, so
     * three targets with one null result give two sub-tasks. A new list is built on every call.
     */
    override fun getSubTasks(): ArrayList<CleanTask> {
        val functions = source.targets
        val list = ArrayList<CleanTask>()
        functions.forEach {
            val tool = createTask(it)
            tool?.let { list.add(tool) }
        }
        return list
    }

    override fun setSelectAll(checked: Boolean) {
    }
}
