package ralvorio

import org.json.JSONArray
import prefs.Prefs

/** The apps the user trusts: package names kept in [Prefs] as a JSON array under [PREF_KEY]. */
object SafeListProvider {
    @JvmField
    val PREF_KEY: String = "key_virus_trusted_apps"

    @JvmField
    val key: String = PREF_KEY

    /** The stored list, read afresh; empty when none is stored or it can't be read. */
    @JvmStatic
    fun loadList(): MutableList<String> {
        val list = ArrayList<String>()
        try {
            val array = JSONArray(Prefs.getString(PREF_KEY, null))
            for (i in 0 until array.length()) list.add(array.getString(i))
        } catch (e: Exception) {
        }
        return list
    }

    val list: MutableList<String> get() = loadList()

    @JvmStatic
    fun getPackages(): List<String> = loadList()

    @JvmStatic
    fun getWhiteList(): List<String> = loadList()
}
