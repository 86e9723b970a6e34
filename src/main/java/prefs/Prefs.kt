package prefs

import android.content.Context
import android.content.SharedPreferences
import com.zaldero.cleaner.lib.utils.AppContext

/**
 * The app's key-value store: SharedPreferences files of the application context.
 * A null name is the app's default file; any other name is a file of that name.
 * Whole numbers read as Int or Long alike; a value of another kind under the key reads as the default.
 */
object Prefs {
    // The splash ad's switch: the key MAIN in the file KEY_APP_ENABLE + SPLASH_AD_KEY (SplashActivity)
    @JvmField val MAIN: String = "key_main_switch"
    @JvmField val KEY_APP_ENABLE: String = "__app_enable_"
    @JvmField val SPLASH_AD_KEY: String = "splash_ad__"

    // Keys of the global remote config values
    @JvmField val KEY_GLOBAL_CONTROL_CONTINUE_COUNT_FLAG: String = "key_global_control_continue_count_flag"
    @JvmField val KEY_GLOBAL_CONTROL_APU_1: String = "key_global_control_apu_1"
    @JvmField val KEY_GLOBAL_CONTROL_APU_2: String = "key_global_control_apu_2"
    @JvmField val KEY_GLOBAL_NATIVE_ENABLED: String = "key_global_native_enabled"
    @JvmField val KEY_GLOBAL_BACKGROUND_NATIVE_ENABLED: String = "key_global_background_native_enabled"
    @JvmField val KEY_GLOBAL_BACK_AD_TIMEOUT: String = "key_global_back_ad_timeout"
    @JvmField val KEY_GLOBAL_BACK_AD_DELAY: String = "key_global_back_ad_delay"
    @JvmField val KEY_GLOBAL_NO_ADS_ENABLE_IN_SETTINGS: String = "key_global_no_ads_enable_in_settings"

    @JvmStatic
    fun getPrefs(prefsName: String?): SharedPreferences {
        val context = AppContext.get()
        val name = prefsName ?: (context.packageName + "_preferences")
        return TolerantPrefs(context.getSharedPreferences(name, Context.MODE_PRIVATE))
    }

    @JvmStatic
    fun getSharedPreferences(prefsName: String?): SharedPreferences = getPrefs(prefsName)

    @JvmStatic
    fun getPreferences(prefsName: String?): SharedPreferences = getPrefs(prefsName)

    private fun stored(key: String, prefsName: String?): Any? = getPrefs(prefsName).all[key]

    private fun edit(prefsName: String?, change: SharedPreferences.Editor.() -> Unit) {
        getPrefs(prefsName).edit().apply(change).apply()
    }

    @JvmStatic
    fun getBoolean(key: String, prefsName: String?, default: Boolean): Boolean =
        stored(key, prefsName) as? Boolean ?: default

    @JvmStatic
    fun putBoolean(key: String, prefsName: String?, value: Boolean) = edit(prefsName) { putBoolean(key, value) }

    /** The same as [putBoolean] with the value before the file name. */
    @JvmStatic
    fun putBoolean(key: String, value: Boolean, prefsName: String?) = putBoolean(key, prefsName, value)

    @JvmStatic
    fun getInt(default: Int, key: String, prefsName: String?): Int =
        (stored(key, prefsName) as? Number)?.toInt() ?: default

    @JvmStatic
    fun putInt(value: Int, key: String, prefsName: String?) = edit(prefsName) { putInt(key, value) }

    @JvmStatic
    fun getLong(key: String, prefsName: String?, default: Long): Long =
        (stored(key, prefsName) as? Number)?.toLong() ?: default

    @JvmStatic
    fun putLong(key: String, prefsName: String?, value: Long) = edit(prefsName) { putLong(key, value) }

    /** Records a time (milliseconds) under the key. */
    @JvmStatic
    fun recordTimestamp(key: String, prefsName: String?, time: Long) = putLong(key, prefsName, time)

    /** The text under the key, "" when there is none. */
    @JvmStatic
    fun getString(key: String, prefsName: String?): String = stored(key, prefsName) as? String ?: ""

    /** The value under the key as text, or the default as text when there is none. */
    @JvmStatic
    fun getString(default: Any, key: String, prefsName: String?): String = readString(default, key, prefsName)

    @JvmStatic
    fun readString(default: Any, key: String, prefsName: String?): String =
        (stored(key, prefsName) ?: default).toString()

    @JvmStatic
    fun read(key: String, prefsName: String?): String = getString(key, prefsName)

    @JvmStatic
    fun putString(key: String, value: String?, prefsName: String?) = edit(prefsName) { putString(key, value) }

    @JvmStatic
    fun write(value: String, key: String, prefsName: String?) = putString(key, value, prefsName)

    /** Stores a value under the key with the type it has; null removes the key. */
    @JvmStatic
    fun put(key: String, prefsName: String?, value: Any?) = edit(prefsName) {
        when (value) {
            null -> remove(key)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            else -> putString(key, value.toString())
        }
    }

    /** The value under the key, read with the type of the default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getValue(default: Any, key: String, prefsName: String?): T = when (default) {
        is Boolean -> getBoolean(key, prefsName, default)
        is Int -> getInt(default, key, prefsName)
        is Long -> getLong(key, prefsName, default)
        is Float -> (stored(key, prefsName) as? Number)?.toFloat() ?: default
        is String -> stored(key, prefsName) as? String ?: default
        else -> stored(key, prefsName) ?: default
    } as T
}

/** A preference file whose getters read a value stored in another type as the default, as [Prefs]' getters do. */
private class TolerantPrefs(private val base: SharedPreferences) : SharedPreferences by base {
    override fun getString(key: String?, defValue: String?): String? = base.all[key] as? String ?: defValue
    override fun getInt(key: String?, defValue: Int): Int = (base.all[key] as? Number)?.toInt() ?: defValue
    override fun getLong(key: String?, defValue: Long): Long = (base.all[key] as? Number)?.toLong() ?: defValue
    override fun getFloat(key: String?, defValue: Float): Float = (base.all[key] as? Number)?.toFloat() ?: defValue
    override fun getBoolean(key: String?, defValue: Boolean): Boolean = base.all[key] as? Boolean ?: defValue
}
