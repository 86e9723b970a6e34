package flags

import com.zaldero.cleaner.app.StringDecoder
import java.util.concurrent.TimeUnit
import prefs.Prefs

/** Switches and times the features go by, kept in [Prefs] (the remote config writes some of them). */
object FeatureFlags {
    private const val GLOBAL = "__global_config__"
    private const val NOTIFICATION_WHITE_LIST = "key_user_notification_whit_list"
    private const val NOTIFICATION_CLEAN_USED = "key_user_is_used_notification_clean"
    private const val NOTIFICATION_CLEAN_ON = "key_user_is_open_notification_clean"
    // RemoteConfigLoader.applyGlobalConfig stores the switch under its own hidden key (the default file)
    private val RECOMMEND_PUSH_ENABLE = StringDecoder.decodeXor("", "")
    // CleanerApplication records the install time with Prefs.putLong("", "", …): key and file meet on ""
    private val INSTALL_TIME = StringDecoder.decodeXor("", "")
    private val INSTALL_PREFS = StringDecoder.decodeXor("", "")

    /** Time (milliseconds) a function was last used; 0 when never. */
    @JvmStatic
    fun getLastTime(name: String): Long = Prefs.getLong("key_function_excuse_time_$name", GLOBAL, 0L)

    @JvmStatic
    fun getTimestamp(name: String): Long = getLastTime(name)

    /** How long (milliseconds) a used function rests before it is offered again. */
    @JvmStatic
    fun getCooldown(): Long = Prefs.getLong("key_function_1_interval", GLOBAL, TimeUnit.SECONDS.toMillis(120))

    @JvmStatic
    fun getInterval(): Long = getCooldown()

    /** Time (milliseconds) of the first start after install; 0 when not recorded. */
    @JvmStatic
    fun firstLaunchTime(): Long = Prefs.getLong(INSTALL_TIME, INSTALL_PREFS, 0L)

    @JvmStatic
    fun getStartTime(): Long = firstLaunchTime()

    @JvmStatic
    fun isRecommendPushEnabled(): Boolean = Prefs.getInt(0, RECOMMEND_PUSH_ENABLE, null) != 0

    /** The user's switch of the notification cleaner. */
    @JvmStatic
    fun isNotificationCleanOn(): Boolean = Prefs.getBoolean(NOTIFICATION_CLEAN_ON, null, true)

    @JvmStatic
    fun isEnabled(): Boolean = isNotificationCleanOn()

    @JvmStatic
    fun setNotificationCleanOn(on: Boolean) = Prefs.putBoolean(NOTIFICATION_CLEAN_ON, null, on)

    /** Notifications are cleaned once the user has opened the notification cleaner and while its switch is on. */
    @JvmStatic
    fun isNotificationCleanEnabled(): Boolean =
        Prefs.getBoolean(NOTIFICATION_CLEAN_USED, null, false) && isNotificationCleanOn()

    @JvmStatic
    fun isAutoScanEnabled(): Boolean = isNotificationCleanEnabled()

    /** Packages whose notifications are kept, each after a '#'. */
    @JvmStatic
    fun saveNotificationWhiteList(list: String) = Prefs.putString(NOTIFICATION_WHITE_LIST, list, null)
}
