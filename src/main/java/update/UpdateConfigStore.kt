package update

import config.UpdateConfigHolder

/** The update settings in use: those the remote config sent, else the ones cached here. */
object UpdateConfigStore {
    var cached: UpdateConfig? = null
        get() = UpdateConfigHolder.config?.toUpdateConfig() ?: field
}
