package app.actions

import android.app.Activity

/** An empty cell of a tool grid: no icon, no title, a tap does nothing. */
class ToolPlaceholder(activity: Activity) : CleanTask(activity) {
    override fun getIconId(): Int = 0
    override fun getTitleRes(): Int = 0
    override fun getBadgeRes(): Int = 0
    override fun setSelectAll(selectAll: Boolean) {}
}

// Tools CleanTask.create names that no file defines; which tool each label stands for is not known,
// so each shows as an empty cell.
typealias MenuTask = ToolPlaceholder
typealias ItemTask = ToolPlaceholder
typealias ActionTask = ToolPlaceholder
typealias PageTask = ToolPlaceholder
typealias ToolTask = ToolPlaceholder
typealias LinkTask = ToolPlaceholder
typealias EntryTask = ToolPlaceholder
typealias CardTask = ToolPlaceholder
