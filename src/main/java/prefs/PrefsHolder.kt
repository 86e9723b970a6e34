/*
 * Backs Kotlin properties with values in one named SharedPreferences file. A subclass delegates
 * each property to one of the factory methods. Every get and set fetches the file through
 * Prefs.getPrefs(prefsName), reads from its full map and writes with apply, so a new value is
 * visible in memory at once while the disk write follows later. A missing key, or a value stored
 * with another type, yields the default given at declaration.
 */
package prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Base of an object whose properties live in one [Prefs] file. */
abstract class PrefsHolder(val prefsName: String) {

    /**
     * A getter rather than a stored field, so each access asks Prefs for the file by name.
     */
    val preferences: SharedPreferences get() = Prefs.getPrefs(prefsName)

    fun intPref(default: Int, key: String): IntProperty = IntProperty(key, default)

    fun stringPref(default: String, key: String): StringProperty = StringProperty(key, default)

    fun booleanPref(default: Boolean, key: String): BooleanProperty = BooleanProperty(key, default)

    /** A time (milliseconds) kept under the key, or under the property's name when no key is given. */
    fun prefDelegate(key: String? = null): LongProperty = LongProperty(key, 0L)
}

class IntProperty(val key: String, val default: Int) : ReadWriteProperty<PrefsHolder, Int> {
    /**
     * A Long or Float stored under the key is converted as well, and a Long past Int range keeps
     * only its low 32 bits: 4294967297 reads as 1.
     */
    override fun getValue(thisRef: PrefsHolder, property: KProperty<*>): Int =
        (thisRef.preferences.all[key] as? Number)?.toInt() ?: default

    override fun setValue(thisRef: PrefsHolder, property: KProperty<*>, value: Int) =
        thisRef.preferences.edit().putInt(key, value).apply()
}

class StringProperty(val key: String, val default: String) : ReadWriteProperty<PrefsHolder, String> {
    override fun getValue(thisRef: PrefsHolder, property: KProperty<*>): String =
        thisRef.preferences.all[key] as? String ?: default

    override fun setValue(thisRef: PrefsHolder, property: KProperty<*>, value: String) =
        thisRef.preferences.edit().putString(key, value).apply()
}

class BooleanProperty(val key: String, val default: Boolean) : ReadWriteProperty<PrefsHolder, Boolean> {
    override fun getValue(thisRef: PrefsHolder, property: KProperty<*>): Boolean =
        thisRef.preferences.all[key] as? Boolean ?: default

    override fun setValue(thisRef: PrefsHolder, property: KProperty<*>, value: Boolean) =
        thisRef.preferences.edit().putBoolean(key, value).apply()
}

class LongProperty(val key: String?, val default: Long) : ReadWriteProperty<PrefsHolder, Long> {
    /**
     * With no key, the property's own name is the key, so `var lastRun by prefDelegate()` reads
     * and writes "lastRun".
     */
    override fun getValue(thisRef: PrefsHolder, property: KProperty<*>): Long =
        (thisRef.preferences.all[key ?: property.name] as? Number)?.toLong() ?: default

    override fun setValue(thisRef: PrefsHolder, property: KProperty<*>, value: Long) =
        thisRef.preferences.edit().putLong(key ?: property.name, value).apply()
}
