package storage

import flags.FeatureFlags

/** The times the features were last used (see [FeatureFlags.getLastTime]). */
object TimeStore {
    @JvmStatic
    fun getLastTimestamp(key: String): Long = FeatureFlags.getLastTime(key)
}
