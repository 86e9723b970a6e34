package app.actions

import android.app.Activity
import com.butter.junk.cleaner.phone.R
import cleaner.model.SelectionLists

class ItemListAction(
    activity: Activity,
    val source: SelectionLists
) : ToolItem(activity) {
    override fun getIconId(): Int {
        return 0
    }

    override fun getTitleRes(): Int {
        return R.string.app_name
    }

    override fun getBadgeRes(): Int {
        return 0
    }

    override fun getSubTasks(): ArrayList<ToolItem> {
        val functions = source.targets
        val list = ArrayList<ToolItem>()
        functions.forEach {
            val tool = createTask(it)
            tool?.let { list.add(tool) }
        }
        return list
    }

    override fun setSelectAll(checked: Boolean) {
    }
}
