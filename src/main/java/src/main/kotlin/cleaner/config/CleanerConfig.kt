/*
 * Keeps settings in preferences through PrefsHolder delegates. Each var reads and writes its own
 * key, falling back to the default shown.
 */
package cleaner.config

import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.utils.AppContext
import org.json.JSONArray
import prefs.PrefsHolder

object CleanerConfig : PrefsHolder(StringDecoder.decodeXor("", "")) {

    var retryDelay by intPref(8, StringDecoder.decodeXor("", ""))
    var timeout by intPref(8, StringDecoder.decodeXor("", ""))
    var cacheTtl by intPref(12, StringDecoder.decodeXor("", ""))
    var refreshInterval by intPref(3600, StringDecoder.decodeXor("", ""))

    /**
     * The default is built when the object is first initialised, so AppContext must already be
     * available by then.
     */
    var blockedPackages by stringPref(getBlockedPackagesJson(), StringDecoder.decodeXor("", ""))

    /**
     * Holds the filtered-list index of the card that AdLoader2 last picked.
     */
    var maxEntries by intPref(-1, StringDecoder.decodeXor("", ""))  // next cycle starts at 0

    var sortOrder by prefDelegate(StringDecoder.decodeXor("", ""))

    @JvmStatic
    fun getBlockedPackagesJson(): String {
        val pkgs = AppContext.get().resources.getStringArray(R.array.p)
        return JSONArray().apply {
            // If putting an entry fails, the entries already added are kept and the partial array
            // is returned.
            try {
                for (pkg in pkgs) {
                    put(pkg)
                }
            } catch (e: Throwable) {
            }
        }.toString()
    }
}
