/*
 * A container task without icon or badge that turns each hints label of its config into a child
 * task through the shared factory, keeping the list order.
 */
package app.actions

import android.app.Activity
import cleaner.model.SelectionLists
import com.butter.junk.cleaner.phone.R

class ListTask(activity: Activity, @JvmField val config: SelectionLists) : CleanTask(activity) {

    override fun getIconId(): Int = 0
    override fun getTitleRes(): Int = R.string.ms
    override fun getBadgeRes(): Int = 0

    override fun setSelectAll(selectAll: Boolean) {
        // don't care
    }

    override fun getSubTasks(): ArrayList<CleanTask> {
        val tasks = arrayListOf<CleanTask>()

        config.hints.forEach {
            // Labels with no factory match give null and are left out. Select-all does nothing for
            // this container.
            val task = createTask(it)
            task?.let { tasks.add(task) }
        }

        return tasks
    }
}
