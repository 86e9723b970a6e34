package config

import android.content.Context
import com.zaldero.cleaner.app.RemoteConfigLoader
import remoteconfig.RemoteConfigFetcher

/** Fetches the remote config through one [RemoteConfigFetcher], which [ConfigStore] reads from. */
class ConfigClient(context: Context) {
    internal val fetcher = RemoteConfigFetcher(context)

    init {
        ConfigStore.fetcher = fetcher
    }

    fun fetch(loader: RemoteConfigLoader) = fetcher.fetchConfig(loader)
}
