/*
 * Builds the SelectionLists configuration from a JSON object or, when none is usable, from bundled
 * string-array resources. On first access it reads stored JSON text from Prefs and passes it to
 * load, falling back to defaultConfig on any exception. load persists the JSON, maps category
 * codes to ToolListBuilder ids and fills string lists through parseStringList, while defaultConfig
 * uses filterEnabled; both drop names rejected by isFeatureEnabled.
 */
package app.config

import app.actions.ToolListBuilder
import prefs.Prefs
import cleaner.model.SelectionLists
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.AppContext
import org.json.JSONObject

object ConfigLoader {
    @JvmField
    val TAG: String = StringDecoder.decodeXor("", "")

    /**
     * Null only until the init block finishes; load and the fallback replace it whole, so a load
     * that throws midway leaves the previous value.
     */
    @JvmField
    var config: SelectionLists? = null

    init {
        val raw = Prefs.read(StringDecoder.decodeXor("", ""), null)
        // JSONObject throws on text that is not valid JSON, and exceptions from load are caught
        // too, so both cases end in the defaults.
        try {
            load(JSONObject(raw))
        } catch (e: Exception) {
            config = defaultConfig()
            Logger.info(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
        }
    }

    fun isFeatureEnabled(category: String): Boolean {
        // Every check runs, so each one may log its warning.
        val checks = listOf(
            isListed(category, arrayListOf("", "", "unit_converter", "led_light", "flashlight", "calculator"), false),
            isListed(category, arrayListOf("antivirus"), true),
            isListed(
                category,
                arrayListOf("battery_info", "app_uninstall", "empty_folder_clean", "app_process", "device_info", "permission_manager"),
                false
            ),
            isListed(category, listOf(StringDecoder.decodeXor("", "")), true)
        )
        // Example: "flashlight" sits in the first list with negate false, so that check returns
        // false after a warning and the result is false; a name absent from every list passes all
        // four.
        return checks.all { it }
    }

    // True when s is not in the list; otherwise negate, with a warning when that is false.
    fun isListed(s: String, list: List<String>, negate: Boolean): Boolean {
        // Starting from negate means a listed name yields true when negate is true, so
        // isListed("antivirus", ["antivirus"], true) returns true without logging.
        var ret = negate
        if (s !in list) ret = true
        else if (!negate) Logger.log(Logger.LogLevel.WARN, StringDecoder.decodeXor("", ""), "$s${StringDecoder.decodeXor("", "")}", null)
        return ret
    }

    @JvmStatic
    fun load(json: JSONObject?) {
        // The text, or an empty string for null, goes to Prefs with TAG before any parsing, so it
        // is stored even if later steps throw.
        Prefs.write(json?.toString() ?: "", TAG, null)
        if (json == null) {
            config = defaultConfig()
            Logger.info(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
            return
        }
        // Category codes, mapped to their numeric ids below
        val catArray = json.optJSONArray(StringDecoder.decodeXor("", ""))
        val rawCats: List<String> = if (catArray != null) List(catArray.length()) { i -> catArray.getString(i) } else emptyList()
        val codeMap = mapOf(
            StringDecoder.decodeXor("", "") to ToolListBuilder.CODE_ONE,
            StringDecoder.decodeXor("", "") to ToolListBuilder.CODE_TWO,
            StringDecoder.decodeXor("", "") to ToolListBuilder.CODE_THREE,
            StringDecoder.decodeXor("", "") to ToolListBuilder.CODE_FIVE,
            StringDecoder.decodeXor("", "") to ToolListBuilder.CODE_SIX,
            StringDecoder.decodeXor("", "") to ToolListBuilder.CODE_SEVEN,
            StringDecoder.decodeXor("", "") to ToolListBuilder.CODE_EIGHT,
            StringDecoder.decodeXor("", "") to ToolListBuilder.CODE_NINE,
            StringDecoder.decodeXor("", "") to ToolListBuilder.CODE_TEN,
            StringDecoder.decodeXor("", "") to ToolListBuilder.CODE_FOUR
        )
        // Codes missing from codeMap are dropped while duplicates and input order are kept, so
        // three codes with one unknown give two ids.
        val cleanerCategories = rawCats.mapNotNullTo(ArrayList<Int?>()) { codeMap[it] }
        // Arguments are positional: the third slot takes the numeric ids and each key's position
        // decides which SelectionLists field its string list fills.
        config = SelectionLists(
            parseStringList(StringDecoder.decodeXor("", ""), json),
            parseStringList(StringDecoder.decodeXor("", ""), json),
            cleanerCategories,
            parseStringList(StringDecoder.decodeXor("", ""), json),
            parseStringList(StringDecoder.decodeXor("", ""), json),
            parseStringList(StringDecoder.decodeXor("", ""), json),
            parseStringList(StringDecoder.decodeXor("", ""), json),
            parseStringList(StringDecoder.decodeXor("", ""), json),
            parseStringList(StringDecoder.decodeXor("", ""), json),
            parseStringList(StringDecoder.decodeXor("", ""), json),
            parseStringList(StringDecoder.decodeXor("", ""), json),
            parseStringList(StringDecoder.decodeXor("", ""), json)
        )
        Logger.info(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", "") + json)
    }

    fun parseStringList(key: String, json: JSONObject): MutableList<String> {
        // A missing key or a non-array value gives an empty list rather than an error.
        val arr = json.optJSONArray(key) ?: return ArrayList()
        return List(arr.length()) { i -> arr.getString(i) }.filterTo(ArrayList<String>()) { it.isNotEmpty() && isFeatureEnabled(it) }
    }

    fun defaultConfig(): SelectionLists {
        return SelectionLists(
            filterEnabled(AppContext.get().resources.getStringArray(R.array.f).toList()),
            filterEnabled(AppContext.get().resources.getStringArray(R.array.g).toList()),
            AppContext.get().resources.getStringArray(R.array.n).mapTo(ArrayList<Int?>()) { it.toInt() },
            filterEnabled(AppContext.get().resources.getStringArray(R.array.l).toList()),
            filterEnabled(AppContext.get().resources.getStringArray(R.array.d).toList()),
            filterEnabled(AppContext.get().resources.getStringArray(R.array.h).toList()),
            filterEnabled(AppContext.get().resources.getStringArray(R.array.o).toList()),
            filterEnabled(AppContext.get().resources.getStringArray(R.array.e).toList()),
            filterEnabled(AppContext.get().resources.getStringArray(R.array.k).toList()),
            filterEnabled(AppContext.get().resources.getStringArray(R.array.i).toList()),
            filterEnabled(AppContext.get().resources.getStringArray(R.array.c).toList()),
            filterEnabled(AppContext.get().resources.getStringArray(R.array.m).toList())
        )
    }

    /**
     * Keeps input order and only names isFeatureEnabled accepts, each check possibly logging a
     * warning.
     */
    fun filterEnabled(list: List<String>): ArrayList<String> {
        val r = ArrayList<String>()
        for (s in list) if (isFeatureEnabled(s)) r.add(s)
        return r
    }
}
