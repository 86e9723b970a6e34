package config

/** The update dialog settings as the remote config gives them (see [update.UpdateConfig]). */
class UpdateConfig {
    @JvmField var enable = false
    @JvmField var force = false
    @JvmField var popInterval = 0
    @JvmField var version = 0
    @JvmField var packageName: String? = null
    @JvmField var content: String? = null

    fun toUpdateConfig(): update.UpdateConfig = update.UpdateConfig().also {
        it.enabled = enable
        it.forceUpdate = force
        it.intervalSeconds = popInterval
        it.latestVersion = version
        it.title = packageName
        it.message = content
    }
}
