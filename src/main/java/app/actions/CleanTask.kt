/*
 * Base type for the task cards. Each task is tied to the activity it was built with and supplies
 * an icon, a title, a badge resource and a select-all handler. The companion factory maps a label
 * string to a concrete task. createTasks and createTask both route through it, which lets
 * list-style subclasses build child tasks from the labels in their configuration.
 */
package app.actions

import activitycards.ActivityCardA
import activitycards.ActivityCardB
import activitycards.ActivityCardC
import activitycards.ActivityCardD
import activitycards.ActivityCardF
import activitycards.ActivityCardG
import android.app.Activity
import com.zaldero.cleaner.app.StringDecoder
import features.FeatureTask

/**
 * Exposed as a plain Java field, and handed on to every task the factory builds from this one.
 */
abstract class CleanTask(@JvmField val activity: Activity) {

    // 图标id
    abstract fun getIconId(): Int

    // 标题
    abstract fun getTitleRes(): Int

    // 徽章图标id
    abstract fun getBadgeRes(): Int

    abstract fun setSelectAll(selectAll: Boolean)

    /**
     * Defaults to a new empty list; container subclasses override it to build their children
     * through createTask.
     */
    open fun getSubTasks(): ArrayList<CleanTask> {
        return arrayListOf()
    }

    /**
     * 生成任务列表
     * @param list 任务类型label
     */
    fun createTasks(list: List<String>): ArrayList<CleanTask> {
        val out = arrayListOf<CleanTask>()
        for (taskType in list) {
            // Labels the factory does not recognise yield null and are skipped, so the result can
            // be shorter than the input. An empty input gives an empty list.
            val task = createTask(taskType)
            task?.let {
                out.add(task)
            }
        }
        // Returns a new list built from out rather than out itself.
        return ArrayList(out)
    }

    /**
     * 根据label生成任务
     */
    fun createTask(label: String): CleanTask? {
        return create(activity, label)
    }

    companion object Factory {

        // 按label创建对应任务，未知label返回null
        @JvmStatic
        fun create(activity: Activity, label: String): CleanTask? {
            // Branches are compared top to bottom and the first equal label wins, so a later
            // branch that decodes to the same text as an earlier one is never reached. ShareAction
            // is the only type that receives the label, because the same class handles several
            // labels. Any label with no match returns null.
            return when (label) {
                StringDecoder.decode("", "") -> FeatureTask(activity)
                StringDecoder.decode("", "") -> ShareAction(activity, label)
                StringDecoder.decode("", "") -> ShareAction(activity, label)
                StringDecoder.decode("", "") -> ShareAction(activity, label)
                StringDecoder.decode("", "") -> MenuTask(activity)
                StringDecoder.decode("", "") -> ActivityCardD(activity)
                StringDecoder.decode("", "") -> ActivityCardC(activity)
                StringDecoder.decode("", "") -> AltReportTaskTwo(activity)
                StringDecoder.decode("", "") -> ActivityCardF(activity)
                StringDecoder.decode("", "") -> ReportTask(activity)
                StringDecoder.decode("", "") -> ActivityCardG(activity)
                StringDecoder.decode("", "") -> ItemTask(activity)
                StringDecoder.decode("", "") -> ActivityCardA(activity)
                StringDecoder.decode("", "") -> ActivityCardB(activity)
                StringDecoder.decode("", "") -> ActionTask(activity)
                StringDecoder.decode("", "") -> ShareAction(activity, label)
                StringDecoder.decode("", "") -> PageTask(activity)
                StringDecoder.decode("", "") -> ToolTask(activity)
                StringDecoder.decode("", "") -> LinkTask(activity)
                StringDecoder.decode("", "") -> EntryTask(activity)
                StringDecoder.decode("", "") -> ShareAction(activity, label)
                StringDecoder.decode("", "") -> ShareAction(activity, label)
                StringDecoder.decode("", "") -> AltReportTask(activity)
                StringDecoder.decode("", "") -> CardTask(activity)
                else -> null
            }
        }
    }
}
