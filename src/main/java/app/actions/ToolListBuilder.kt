/*
 * Builds the ordered list of tool tasks from the configured paths list. It turns each marker into
 * a task through CleanTask.Factory and skips the markers that are excluded.
 */
package app.actions

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.ToolRegistry
import com.zaldero.cleaner.lib.log.Logger
import app.config.ConfigLoader
import cleaner.model.SelectionLists
import settings.SettingsHolder

class ToolListBuilder(
    activity: FragmentActivity
) {
    companion object Defaults {
        const val CODE_ONE = 1
        const val CODE_TWO = 2
        const val CODE_THREE = 3
        const val CODE_FOUR = 4
        const val CODE_FIVE = 5
        const val CODE_SIX = 6
        const val CODE_SEVEN = 7
        const val CODE_EIGHT = 8
        const val CODE_NINE = 9
        const val CODE_TEN = 10
    }

    val activity: Activity = activity

    /**
     * Read once at construction. The !! throws if ConfigLoader.config is still null, so the config
     * must be loaded before this class is created.
     */
    val catalog: SelectionLists = ConfigLoader.config!!

    fun getToolList(): ArrayList<CleanTask> = buildToolList(catalog.paths)

    /**
     * The result keeps the order of filter. A repeated marker yields repeated tasks, and an empty
     * filter yields an empty list.
     */
    fun buildToolList(filter: List<String>): ArrayList<CleanTask> {
        val tools = ArrayList<CleanTask>()

        for (marker in filter) {
            // Markers in this list get no tool entry
            val featureFlags = SettingsHolder.holder.run { ToolRegistry.instance.run { listOf("", "", "unit_converter", "led_light", "flashlight", "calculator") } }
            if (marker in featureFlags) continue
            // A null result from create adds nothing to the list.
            val widget = CleanTask.Factory.run { create(activity, marker) }
            widget?.let { tools.add(it) }
        }

        Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + tools)
        return tools
    }
}
