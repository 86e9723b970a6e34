package prefs

import com.zaldero.cleaner.app.StringDecoder

/** Flags of the app's screens, kept in [Prefs]. */
object AppPrefs {
    private val KEY_RESULT_PAGE = StringDecoder.decodeXor("", "")

    /** The result page's flag. */
    var resultPageFlag: Boolean
        get() = Prefs.getBoolean(KEY_RESULT_PAGE, null, false)
        set(value) = Prefs.putBoolean(KEY_RESULT_PAGE, null, value)
}
