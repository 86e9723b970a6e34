package stats

import org.json.JSONObject

/** A named event of a category recorded for a date; [done] tells whether it has been handled. */
class ScheduleEntry(
    @JvmField val category: String,
    @JvmField val name: String,
    @JvmField val date: String,
    @JvmField val done: Boolean
) : ScheduleItem() {
    override fun toJson(): JSONObject = JSONObject()
        .put("category", category).put("name", name).put("date", date).put("done", done)

    companion object {
        fun fromJson(json: JSONObject) = ScheduleEntry(
            json.optString("category"), json.optString("name"), json.optString("date"), json.optBoolean("done")
        )
    }
}
