/*
 * Applies a decrypted remote configuration payload to local settings. onComplete loads a stored
 * string from ConfigStore, decrypts it, parses it as JSON and passes its sections in a fixed order
 * to the static apply methods, PushConfig and ConfigLoader. Each apply method returns without
 * changes on null, and most fall back to the default given to optInt or optBoolean when a key is
 * missing. Results land either in Prefs, keyed by a name plus a namespace such as
 * "__global_config__", or in the singletons AdSettings, CleanerConfig and UpdateConfigHolder.
 * Section names and most field keys are produced at run time by StringDecoder.
 */
package com.zaldero.cleaner.app;

import android.text.TextUtils;

import androidx.media3.common.util.EventLogHelpers;

import ads.AdSettings;

import app.config.ConfigLoader;

import cleaner.config.CleanerConfig;

import com.zaldero.cleaner.app.push.PushConfig;

import com.zaldero.cleaner.lib.log.Logger;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import config.ConfigStore;
import config.OnCompleteListener;
import config.UpdateConfig;
import config.UpdateConfigHolder;

import java.util.concurrent.TimeUnit;

import kotlin.reflect.KProperty;

import logging.Logging;

import org.json.JSONArray;
import org.json.JSONObject;

import prefs.IntProperty;
import prefs.Prefs;

import remoteconfig.RemoteConfigFetcher;

public class RemoteConfigLoader implements OnCompleteListener {
    /**
     * Copies four interstitial fields into the AdSettings singleton; a missing key means 0 for the
     * counts and the time and true for the enabled flag, and on null the singleton keeps its
     * earlier values.
     */
    public static void applyInterstitialConfig(JSONObject json) {
        if (json == null) {
            return;
        }
        AdSettings adSettings = AdSettings.INSTANCE;
        int insertCount = json.optInt(StringDecoder.decodeXor("", ""), 0);
        adSettings.setInsertCount(insertCount);
        int insertLimitCount = json.optInt(StringDecoder.decodeXor("", ""), 0);
        adSettings.setInsertLimitCount(insertLimitCount);
        boolean insertAdEnabled = json.optBoolean(StringDecoder.decodeXor("", ""), true);
        adSettings.setInsertAdEnabled(insertAdEnabled);
        int insertTime = json.optInt(StringDecoder.decodeXor("", ""), 0);
        adSettings.setInsertTime(insertTime);
    }

    /**
     * Writes global intervals and counters to Prefs, resets the Firebase Remote Config minimum
     * fetch interval, then schedules idle work; the steps run in order, so a failure part way
     * leaves the earlier preferences written and the later ones, including the scheduling, undone.
     */
    public static void applyGlobalConfig(JSONObject json) {
        if (json == null) {
            return;
        }
        // These two intervals are stored as the raw number from the JSON, with no
        // seconds-to-milliseconds conversion, unlike key_function_1_interval below.
        Prefs.putLong("key_global_natural_insert_interval_time", "__global_config__",
                json.optInt(StringDecoder.decodeXor("", ""), 0));
        Prefs.putLong("key_global_buy_insert_interval_time", "__global_config__",
                json.optInt(StringDecoder.decodeXor("", ""), 0));
        // The same value, default 300, is both saved and used as the Remote Config minimum fetch
        // interval in seconds.
        long cacheTime = json.optInt(StringDecoder.decodeXor("", ""), 300);
        Prefs.putLong("global_data_cache_time", "__global_config__", cacheTime);
        RemoteConfigFetcher fetcher = ConfigStore.fetcher;
        Logger.log(StringDecoder.decodeXor("", ""),
                StringDecoder.decodeXor("", "") + cacheTime
                + StringDecoder.decodeXor("", ""));
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // A negative value throws before reaching the builder; the exception leaves this method
        // and is caught in onComplete, so every section after the global one is skipped while the
        // prefs written above are kept, e.g. -1 is saved to global_data_cache_time and then the
        // throw follows.
        if (cacheTime < 0L) {
            throw new IllegalArgumentException(EventLogHelpers.joinAroundNumber("Minimum interval between fetches has to be a non-negative number. ",
                    cacheTime, " is an invalid argument"));
        }
        builder.setMinimumFetchIntervalInSeconds(cacheTime);
        FirebaseRemoteConfigSettings settings = builder.build();
        // When the fetcher has no Remote Config instance the settings are dropped and the method
        // carries on; the returned task is not waited for.
        FirebaseRemoteConfig remoteConfig = fetcher.getRemoteConfig();
        if (remoteConfig != null) {
            remoteConfig.setConfigSettingsAsync(settings);
        }
        int functionInterval = json.optInt(StringDecoder.decodeXor("", ""), 120);
        // Seconds become milliseconds here: the default 120 is stored as 120000.
        Prefs.putLong("key_function_1_interval", "__global_config__", TimeUnit.SECONDS.toMillis(functionInterval));
        // Prefs.putInt takes the value first and the key second, and passes null where putLong
        // gets the "__global_config__" namespace.
        Prefs.putInt(json.optInt(StringDecoder.decodeXor("", ""), 5), "five_star_server_interval_count", null);
        Prefs.putInt(json.optInt(StringDecoder.decodeXor("", ""), 6), "key_splash_ad_loading_duration", null);
        Prefs.putInt(json.optInt(StringDecoder.decodeXor("", ""), 5), "key_notification_permission_dialog_interval", null);
        Prefs.putInt(json.optInt(StringDecoder.decodeXor("", ""), 999), "key_notification_permission_dialog_fsi_interval", null);
        Prefs.putInt(json.optInt(StringDecoder.decodeXor("", ""), 8), "key_back_insert_enable_num", null);
        Prefs.putInt(json.optInt(StringDecoder.decodeXor("", ""), 63), "KEY_SHOW_INSERT_ANIM_OPEN", null);
        Prefs.putInt(json.optInt(StringDecoder.decodeXor("", ""), 2), "KEY_SHOW_INSERT_ANIM_TIME", null);
        Prefs.putInt(json.optInt(StringDecoder.decodeXor("", ""), 0), "KEY_SC_TOOL_PAGE_ORDER", null);
        int pushEnable = json.optInt(StringDecoder.decodeXor("", ""), 0);
        // Here the key, not just the value, also comes from StringDecoder.
        Prefs.putInt(pushEnable, StringDecoder.decodeXor("", ""), null);
        Prefs.putInt(json.optInt(StringDecoder.decodeXor("", ""), 8), StringDecoder.decodeXor("", ""), null);
        // Reached only if nothing above threw.
        CleanerService.Companion.scheduleIdleWork();
    }

    /**
     * Null or an empty object leaves every stored value as it was; the keys match those of
     * applyOpenAdProtection, and only the "__insert_ad_protection_config__" namespace keeps the
     * two sets apart.
     */
    public static void applyInsertAdProtection(JSONObject json) {
        if (json == null) {
            return;
        }
        if (json.length() > 0) {
            Prefs.putBoolean("KEY_INSERT_AD_PROTECTION_ENABLE", "__insert_ad_protection_config__",
                    json.optBoolean(StringDecoder.decodeXor("", ""), false));
            // Observe time and function interval arrive in seconds and are stored in milliseconds,
            // so defaults 60 and 3600 become 60000 and 3600000; the ads count, default 20, is
            // stored as given.
            long observeTime = json.optInt(StringDecoder.decodeXor("", ""), 60);
            TimeUnit unit = TimeUnit.SECONDS;
            Prefs.putLong("KEY_OBSERVE_TIME", "__insert_ad_protection_config__", unit.toMillis(observeTime));
            Prefs.putInt(json.optInt(StringDecoder.decodeXor("", ""), 20), "KEY_ADS_COUNT",
                    "__insert_ad_protection_config__");
            Prefs.putLong("KEY_FUNCTION_INTERVAL", "__insert_ad_protection_config__",
                    unit.toMillis(json.optInt(StringDecoder.decodeXor("", ""), 3600)));
        }
    }

    /**
     * Mirror of applyInsertAdProtection writing to the "__open_ad_protection_config__" namespace,
     * with the same defaults and the same skip on null or empty input.
     */
    public static void applyOpenAdProtection(JSONObject json) {
        if (json == null) {
            return;
        }
        if (json.length() > 0) {
            Prefs.putBoolean("KEY_OPEN_AD_PROTECTION_ENABLE", "__open_ad_protection_config__",
                    json.optBoolean(StringDecoder.decodeXor("", ""), false));
            long observeTime = json.optInt(StringDecoder.decodeXor("", ""), 60);
            TimeUnit unit = TimeUnit.SECONDS;
            Prefs.putLong("KEY_OBSERVE_TIME", "__open_ad_protection_config__", unit.toMillis(observeTime));
            Prefs.putInt(json.optInt(StringDecoder.decodeXor("", ""), 20), "KEY_ADS_COUNT",
                    "__open_ad_protection_config__");
            Prefs.putLong("KEY_FUNCTION_INTERVAL", "__open_ad_protection_config__",
                    unit.toMillis(json.optInt(StringDecoder.decodeXor("", ""), 3600)));
        }
    }

    /**
     * Fills CleanerConfig only when the object is present and non-empty; the four integers are
     * passed on as read, defaulting to 8, 8, 12 and 3600.
     */
    public static void applyRuleConfig(JSONObject json) {
        if (json != null) {
            if (json.length() != 0) {
                CleanerConfig cleanerConfig = CleanerConfig.INSTANCE;
                int retryDelay = json.optInt(StringDecoder.decodeXor("", ""), 8);
                cleanerConfig.setRetryDelay(retryDelay);
                int timeout = json.optInt(StringDecoder.decodeXor("", ""), 8);
                cleanerConfig.setTimeout(timeout);
                int cacheTTL = json.optInt(StringDecoder.decodeXor("", ""), 12);
                cleanerConfig.setCacheTtl(cacheTTL);
                int refreshInterval = json.optInt(StringDecoder.decodeXor("", ""), 3600);
                cleanerConfig.setRefreshInterval(refreshInterval);
                JSONArray packagesArray = json.optJSONArray(StringDecoder.decodeXor("", ""));
                String packagesJson;
                // The second check covers toString returning null when the array cannot be
                // serialized; both cases fall back to CleanerConfig.getBlockedPackagesJson(), so
                // setBlockedPackages is called on every non-empty input.
                if (packagesArray != null && packagesArray.toString() != null) {
                    packagesJson = packagesArray.toString();
                } else {
                    packagesJson = CleanerConfig.getBlockedPackagesJson();
                }
                cleanerConfig.setBlockedPackages(packagesJson);
            }
        }
    }

    /**
     * Builds a fresh UpdateConfig and publishes it to UpdateConfigHolder.config only after every
     * field is set, holding the UpdateConfigHolder class lock throughout; an empty object replaces
     * nothing and writes nothing.
     */
    public static void applyUpdateConfig(JSONObject json) {
        if (json == null) {
            return;
        }
        synchronized (UpdateConfigHolder.class) {
            UpdateConfig updateConfig = new UpdateConfig();
            try {
                if (json.length() > 0) {
                    // optBoolean without a default, like the version optInt below, gives false or
                    // 0 for a missing key.
                    updateConfig.enable = json.optBoolean("update_enable");
                    updateConfig.force = json.optBoolean("force_update");
                    // A missing or non-numeric popup_interval_time yields 6000; the has check
                    // below sets the same value again for the missing case.
                    updateConfig.popInterval = json.optInt("popup_interval_time", 6000);
                    if (!json.has("popup_interval_time")) {
                        updateConfig.popInterval = 6000;
                    }
                    updateConfig.version = json.optInt("version_code");
                    updateConfig.packageName = json.optString("app_package_name");
                    updateConfig.content = json.optString("update_popup_info");
                    UpdateConfigHolder.config = updateConfig;
                    // The raw JSON is persisted after the holder is updated, so if this write
                    // throws, the new config is already published when the catch runs.
                    Prefs.putString("app_update_config", json.toString(), null);
                    Logger.log("update_config", json.toString());
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Runs the whole pipeline: load, decrypt, log, parse, then apply global, push, update, rule,
     * AC flags, interstitial, open-ad and insert-ad protection, and finally ConfigLoader.
     */
    @Override // config.OnCompleteListener
    public final void onComplete() {
        try {
            String s = ConfigStore.decrypt(ConfigStore.load(StringDecoder.decodeXor("", "")));
            // TextUtils.isEmpty is true for null as well, so a missing or empty decrypted payload
            // ends the call with nothing applied.
            if (TextUtils.isEmpty(s)) {
                return;
            }
            String tag = StringDecoder.decodeXor("", "");
            Logging.Logger logger = Logging.logger;
            logger.setTag(tag);
            logger.log(StringDecoder.decodeXor("", "") + s);
            // Malformed text throws JSONException here, caught below before any section is
            // applied.
            JSONObject root = new JSONObject(s);
            // optJSONObject returns null when a section is absent or not an object, and each apply
            // method ignores null.
            applyGlobalConfig(root.optJSONObject(StringDecoder.decodeXor("", "")));
            // PushConfig receives the whole root rather than a sub-object.
            PushConfig.INSTANCE.applyRemoteConfig(root);
            applyUpdateConfig(root.optJSONObject(StringDecoder.decodeXor("", "")));
            applyRuleConfig(root.optJSONObject(StringDecoder.decodeXor("", "")));
            JSONObject acConfig = root.optJSONObject(StringDecoder.decodeXor("", ""));
            // Both AC flags default to false when their keys are missing.
            if (acConfig != null) {
                Prefs.putBoolean("key_is_enable_ac_2_0", "__global_config__",
                        acConfig.optBoolean(StringDecoder.decodeXor("", "")));
                Prefs.putBoolean("key_is_enable_ac_3_0", "__global_config__",
                        acConfig.optBoolean(StringDecoder.decodeXor("", "")));
            }
            applyInterstitialConfig(root.optJSONObject(StringDecoder.decodeXor("", "")));
            applyOpenAdProtection(root.optJSONObject(StringDecoder.decodeXor("", "")));
            applyInsertAdProtection(root.optJSONObject(StringDecoder.decodeXor("", "")));
            JSONObject extraConfig = root.optJSONObject(StringDecoder.decodeXor("", ""));
            // Passed on without a null check, unlike the AC section.
            ConfigLoader.load(extraConfig);
        } catch (Throwable e2) {
            // Any Throwable ends the pipeline at the failing step; sections already applied keep
            // their writes.
            e2.printStackTrace();
        }
    }
}
