/*
 * Stores push-notification settings in one named SharedPreferences file plus one file per topic
 * id. applyRemoteConfig copies values out of a remote JSON object into those files and then
 * refreshes RotatingStringList with the topic list. The two topic loaders parse a stored JSON
 * array, keep only ids found in PushConfig2.validIdsA, and fall back to fixed PushConfig2 lists
 * when none remain. Delays and the last-shown value are stored in seconds and converted to
 * milliseconds when describeSchedule reads them.
 */
package com.zaldero.cleaner.app.push

import android.content.SharedPreferences
import androidx.core.content.edit
import bb.Logging
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.utils.PackageChecker
import org.json.JSONArray
import org.json.JSONObject
import prefs.Prefs
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object PushConfig {

    /**
     * Every key is fixed when the object is first used, and the same property is used both for
     * writing and for reading a value.
     */
    val prefsName = StringDecoder.decode("", "")

    val shortDelayKey = StringDecoder.decode("", "")
    val lastShownKey = StringDecoder.decode("", "")
    val longDelayKey = StringDecoder.decode("", "")
    val maxCountKey = StringDecoder.decode("", "")
    val topicsJsonKey = StringDecoder.decode("", "")
    val installTimeKey = StringDecoder.decode("", "")
    val topicsKey = StringDecoder.decode("", "")
    val frequencyKey = StringDecoder.decode("", "")

    fun isFrequencyAllowed(): Boolean {
        // The default of 8 matches the default that applyRemoteConfig writes when the remote
        // config has no value.
        val maxCount = Prefs.getInt(8, frequencyKey, prefsName)
        return PackageChecker.check(maxCount, StringDecoder.decode("", ""))
    }

    fun checkAndSave(): Boolean {
        val key = StringDecoder.decode("", "")
        val allowed = PackageChecker.check(
            Prefs.getInt(8, StringDecoder.decode("", ""), null),
            StringDecoder.decode("", "")
        )

        val logger = Logging.logger
        logger.debug(com.applovin.mediation.adapters.SharedHelpers.taggedLogMessage("", "", logger, "", ""), allowed)
        // The computed result is only a fallback: a boolean already stored under key is returned
        // instead.
        return Prefs.getBoolean(key, prefsName, allowed)
    }

    fun getPrefs(): SharedPreferences = Prefs.getPreferences(prefsName)

    fun getTopicPrefs(s: String): SharedPreferences {
        // Each topic gets its own preferences file, named by a fixed prefix followed by the id.
        return Prefs.getPreferences("${StringDecoder.decode("", "")}$s")
    }

    fun loadTopics(): ArrayList<String> {
        // A missing value comes back as an empty string. JSONArray rejects it, so the catch yields
        // an empty array and the fallback list is returned.
        val json = getPrefs().getString(topicsJsonKey, "")!!
        val root = try {
            JSONArray(json)
        } catch (_: Throwable) {
            JSONArray()
        }

        val idList = ArrayList<String>(root.length())
        for (i in 0 until root.length()) {
            idList.add(root.optString(i, ""))
        }

        val result = ArrayList<String>()
        for (id in idList) {
            // Order and duplicates from the stored array are kept, and any id not in validIdsA is
            // dropped.
            if (PushConfig2.validIdsA.contains(id)) result.add(id)
        }
        // For example, if the stored array holds one valid id and one unknown id, the result is
        // just the valid one. A malformed or empty array returns validIdsB.
        return if (result.isEmpty()) PushConfig2.validIdsB else result
    }

    fun loadFilteredTopics(): List<String> {
        val json = getPrefs().getString(topicsKey, "")!!
        val root = try {
            JSONArray(json)
        } catch (_: Throwable) {
            JSONArray()
        }

        val idList = ArrayList<String>(root.length())
        for (i in 0 until root.length()) {
            idList.add(root.optString(i, ""))
        }

        val result = ArrayList<String>()
        for (id in idList) {
            if (PushConfig2.validIdsA.contains(id)) result.add(id)
        }
        // This works the same way as loadTopics but reads the other key and falls back to
        // groupOne.
        return if (result.isEmpty()) PushConfig2.groupOne else result
    }

    fun applyRemoteConfig(json: JSONObject) {
        val root = json.optJSONObject(StringDecoder.decode("", ""))
        // Without that nested object no preference is touched and the earlier values stay in
        // place.
        if (root == null) return

        // Every field is written, and an absent one gets its default. For example, a config
        // carrying only maxCount still resets the short delay to 1200 and the topic strings to
        // empty.
        getPrefs().edit(action = {
            putLong(shortDelayKey, root.optLong(shortDelayKey, 1200L))
            putLong(lastShownKey, root.optLong(lastShownKey, 0L))
            putLong(longDelayKey, root.optLong(longDelayKey, 3600L))
            putInt(maxCountKey, root.optInt(maxCountKey, 8))
            putString(topicsJsonKey, root.optString(topicsJsonKey, ""))
            putString(topicsKey, root.optString(topicsKey, ""))
            putInt(frequencyKey, root.optInt(frequencyKey, 8))
        })
        // The edit block applies its changes to the in-memory preferences at once, so loadTopics
        // here already sees the new topic list.
        RotatingStringList.setItems("", loadTopics())

        // Per-topic settings are read from the top level of the config
        for (id in PushConfig2.validIdsA) {
            // A topic with no entry in the config gets an empty string, which replaces whatever
            // was stored before.
            val topicJson = json.optString("$id${StringDecoder.decode("", "")}", "")
            getTopicPrefs(id).edit(action = {
                putString(StringDecoder.decode("", ""), topicJson)
            })
        }
    }

    fun describeSchedule(): String {
        val currentMillis = System.currentTimeMillis()
        val unit = TimeUnit.SECONDS
        // Values are stored in seconds. For example, the default 1200 becomes 1,200,000 ms (20
        // minutes) and 3600 becomes one hour.
        val lastShownMillis = unit.toMillis(Prefs.getLong(lastShownKey, prefsName, 0L))
        val shortDelayMillis = unit.toMillis(Prefs.getLong(shortDelayKey, prefsName, 1200L))
        val longDelayMillis = unit.toMillis(Prefs.getLong(longDelayKey, prefsName, 3600L))

        val schedule = StringBuilder()
        schedule.append(StringDecoder.decode("", ""), shortDelayMillis.toDuration(DurationUnit.MILLISECONDS))
        schedule.append(StringDecoder.decode("", ""))
        schedule.append(StringDecoder.decode("", ""), longDelayMillis.toDuration(DurationUnit.MILLISECONDS))
        schedule.append(StringDecoder.decode("", ""))
        // The stored install time is subtracted directly from the millisecond clock, without the
        // seconds conversion used for the other values.
        schedule.append(
            StringDecoder.decode("", ""),
            (currentMillis - Prefs.getLong(installTimeKey, prefsName, 0L)).toDuration(DurationUnit.MILLISECONDS)
        )
        schedule.append(StringDecoder.decode("", ""))
        schedule.append(StringDecoder.decode("", ""), lastShownMillis.toDuration(DurationUnit.MILLISECONDS))

        return schedule.append(StringDecoder.decode("", "")).toString()
    }
}
