/*
 * Pulls global settings from Firebase Remote Config and copies them into Prefs under the
 * "__global_config__" group. fetchConfig first checks a cache window. The time of the last
 * successful fetch and the length of the window are both kept in Prefs, and the window length is
 * itself refreshed from the remote values. The loader is called only after a successful fetch, not
 * when the cache is still fresh and not when the fetch fails; on failure, only the error is
 * logged.
 */
package remoteconfig

import android.content.Context
import com.zaldero.cleaner.app.RemoteConfigLoader
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.log.Logger
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.ConfigClient
import config.ConfigSource
import java.util.concurrent.TimeUnit
import prefs.Prefs

/**
 * Class for fetching global config using Firebase Remote Config.
 */
internal class RemoteConfigFetcher(context: Context) : ConfigSource {

  companion object {
    var appKey: String = ""

    lateinit var client: ConfigClient
  }

  val remoteConfig: FirebaseRemoteConfig?

  init {
    FirebaseApp.initializeApp(context)
    remoteConfig = FirebaseRemoteConfig.getInstance()
  }

  fun fetchConfig(loader: RemoteConfigLoader) {
    // The default of 0 means a first run falls through to a fetch, because the elapsed time then
    // far exceeds the default 300-second window.
    val lastGotDataFromService = Prefs.getLong("key_last_get_data_from_service_time", "__global_config__", 0L)
    val globalCacheTimeSeconds = Prefs.getLong("global_data_cache_time", "__global_config__", 300L)
    // Example: the default 300 seconds becomes 300000 ms. A fetch stamped 120000 ms ago is inside
    // that window, so the method logs and returns without fetching.
    val globalCacheTime = TimeUnit.SECONDS.toMillis(globalCacheTimeSeconds)
    if (System.currentTimeMillis() - lastGotDataFromService < globalCacheTime) {
      Logger.log(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor(
          "", "") + globalCacheTime)
      return
    }

    // When the instance is null, the method returns without fetching and without calling the
    // loader.
    if (remoteConfig != null) {
      // Fetch with the stored minimum fetch interval, then activate the fetched values
      remoteConfig.fetchAndActivate()
          .addOnCompleteListener { task ->
            if (task.isSuccessful) {
              val config = remoteConfig
              val maxAttempts = config.getLong("attempts_count")
              val maxAttempts1 = config.getLong("attempts_count_apu_1")
              val maxAttempts2 = config.getLong("attempts_count_apu_2")
              val native_enabled: Boolean = config.getBoolean("native_enabled")
              val background_native_enabled = config.getBoolean("background_native_enabled")
              val back_ad_timeout = config.getLong("back_ad_timeout")
              val back_ad_delay = config.getLong("back_ad_delay")
              val woShowAdParam = config.getString("want_no_ads_enable_in_settings")
              val global_data_cache_time = config.getLong("global_data_cache_time")
              // Attempt counts are narrowed to Int when stored, while the timeout, the delay and
              // the cache time are stored as Long.
              Prefs.put(Prefs.KEY_GLOBAL_CONTROL_CONTINUE_COUNT_FLAG, "__global_config__", maxAttempts.toInt())
              Prefs.put(Prefs.KEY_GLOBAL_CONTROL_APU_1, "__global_config__", maxAttempts1.toInt())
              Prefs.put(Prefs.KEY_GLOBAL_CONTROL_APU_2, "__global_config__", maxAttempts2.toInt())
              Prefs.put(Prefs.KEY_GLOBAL_NATIVE_ENABLED, "__global_config__", native_enabled)
              Prefs.put(Prefs.KEY_GLOBAL_BACKGROUND_NATIVE_ENABLED, "__global_config__", background_native_enabled)
              Prefs.put(Prefs.KEY_GLOBAL_BACK_AD_TIMEOUT, "__global_config__", back_ad_timeout)
              Prefs.put(Prefs.KEY_GLOBAL_BACK_AD_DELAY, "__global_config__", back_ad_delay)
              Prefs.put(Prefs.KEY_GLOBAL_NO_ADS_ENABLE_IN_SETTINGS, "__global_config__", woShowAdParam)
              // The stored remote cache time sets the window for the next fetchConfig call, and
              // the timestamp written below starts that window.
              Prefs.put("global_data_cache_time", "__global_config__", global_data_cache_time)
              Prefs.put("key_last_get_data_from_service_time", "__global_config__", System.currentTimeMillis())
              Logger.log(StringDecoder.decodeXor("", ""),
                  StringDecoder.decodeXor("", ""))
              loader.onComplete()
            } else {
              val e = task.exception
              e?.let { Logger.logError(StringDecoder.decodeXor("", ""), it.toString()) }
            }
          }
    }

  }
}
