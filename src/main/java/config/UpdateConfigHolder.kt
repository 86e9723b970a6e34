package config

/** The update settings last received from the remote config. */
object UpdateConfigHolder {
    @JvmField
    var config: UpdateConfig? = null
}
