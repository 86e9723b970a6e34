/*
 * A CleanTask with title, badge and icon resources of 0 that turns each key of its SelectionLists
 * into a child task.
 */
package activitycards

import android.app.Activity
import app.actions.CleanTask
import cleaner.model.SelectionLists

class PathListView(
    activity: Activity,
    val source: SelectionLists
) : CleanTask(activity) {

    override fun getTitleRes() = 0
    override fun getBadgeRes() = 0
    override fun getIconId() = 0

    /**
     * Builds a fresh ArrayList on every call, in the iteration order of source.keys.
     */
    override fun getSubTasks(): ArrayList<CleanTask> {
        val result = ArrayList<CleanTask>()
        for (key in source.keys) {
            // createTask can yield null for a key; those keys are skipped, so the list may be
            // shorter than source.keys.
            createTask(key)?.let(result::add)
        }
        return result
    }

    override fun setSelectAll(selected: Boolean) {}

}
