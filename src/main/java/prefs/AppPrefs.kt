package prefs

/** Flags of the app's screens, kept in [Prefs]. */
object AppPrefs {
    private const val KEY_RESULT_PAGE = "key_result_page_flag"

    /** The result page's flag. */
    var resultPageFlag: Boolean
        get() = Prefs.getBoolean(KEY_RESULT_PAGE, null, false)
        set(value) = Prefs.putBoolean(KEY_RESULT_PAGE, null, value)
}
