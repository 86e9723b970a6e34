/*
 * Category task whose children are built from catalog.extras, with title resource R.string.h9 and
 * no icon or badge.
 */
package app.actions

import android.app.Activity
import com.butter.junk.cleaner.phone.R
import cleaner.model.SelectionLists

class SecondToolCategory(activity: Activity, val catalog: SelectionLists) : CleanTask(activity) {

    override fun getSubTasks(): ArrayList<CleanTask> = createTasks(catalog.extras)

    /**
     * Left empty, so select-all requests change nothing in this category.
     */
    override fun setSelectAll(selectAll: Boolean) {}

    override fun getTitleRes(): Int = R.string.h9

    override fun getIconId(): Int = 0

    override fun getBadgeRes(): Int = 0
}
