package assets

import android.util.Base64
import com.zaldero.cleaner.lib.utils.AppContext
import java.io.IOException

/** Text files shipped in the app's assets, stored Base64-encoded. */
object AssetsUtils {

    /** The text of the asset [name]; null when there is no such asset. */
    @JvmStatic
    fun read(name: String): String? = try {
        AppContext.context.assets.open(name).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }

    /** The UTF-8 text that the Base64 [text] encodes; null for null or invalid input. */
    @JvmStatic
    fun decode(text: String?): String? = try {
        text?.let { String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8) }
    } catch (e: IllegalArgumentException) {
        null
    }
}
