/*
 * Keeps one lazily created, process-wide list of schedule items. The constructor loads the list
 * from Prefs once, and save writes the whole list back, so changes to items stay in memory until
 * save runs. Every stored object is read back as a ScheduleEntry.
 */
package stats

import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import prefs.Prefs

/** The recorded [ScheduleItem]s, kept in [Prefs] as a JSON array. */
class ScheduleRegistry private constructor() {
    @JvmField
    val items = CopyOnWriteArrayList<ScheduleItem>()

    init {
        try {
            // Unparseable stored text is swallowed, which keeps whatever entries loaded before the
            // error.
            val array = JSONArray(Prefs.getString(KEY, null))
            for (i in 0 until array.length()) items.add(ScheduleEntry.fromJson(array.getJSONObject(i)))
        } catch (e: Exception) {
        }
    }

    fun save() {
        val array = JSONArray()
        for (item in items) array.put(item.toJson())
        Prefs.putString(KEY, array.toString(), null)
    }

    companion object {
        private const val KEY = "key_schedule_items"

        @Volatile
        private var instance: ScheduleRegistry? = null

        @JvmStatic
        fun getInstance(): ScheduleRegistry =
            instance ?: synchronized(this) { instance ?: ScheduleRegistry().also { instance = it } }
    }
}
