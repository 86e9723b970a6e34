package stats

import org.json.JSONObject

/** An item of the [ScheduleRegistry]. */
abstract class ScheduleItem {
    abstract fun toJson(): JSONObject
}
