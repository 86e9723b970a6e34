/*
 * A CleanTask with title, badge and icon resources of 0 whose child tasks come from the tags of
 * its SelectionLists rather than its keys.
 */
package activitycards

import android.app.Activity
import app.actions.CleanTask
import cleaner.model.SelectionLists

class PathListViewAlt(
    activity: Activity,
    val source: SelectionLists
) : CleanTask(activity) {

    override fun getTitleRes(): Int = 0
    override fun getBadgeRes(): Int = 0
    override fun getIconId(): Int = 0

    /**
     * Returns a new list on each call, ordered as source.tags is iterated.
     */
    override fun getSubTasks(): ArrayList<CleanTask> {

        val tasks = ArrayList<CleanTask>()
        for (tag in source.tags) {
            // 为每个标签创建子任务
            val subTask = createTask(tag)
            // A tag for which createTask returns null adds nothing, so with three tags and one
            // null the result holds two tasks.
            if (subTask != null) {
                tasks.add(subTask)
            }
        }
        return tasks
    }

    /**
     * Selection changes are not passed on to the child tasks.
     */
    override fun setSelectAll(selected: Boolean) {
    }
}
