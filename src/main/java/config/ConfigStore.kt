package config

import com.zaldero.cleaner.app.StringDecoder
import remoteconfig.RemoteConfigFetcher

/** The remote config values the app reads: texts of the fetcher's remote config, kept encrypted. */
object ConfigStore {
    @JvmField
    internal var fetcher: RemoteConfigFetcher? = null

    // The key the config's texts are encrypted with: the app's secret, hidden as the config itself is;
    // a made-up key would garble them ("" leaves a text as it is)
    private val KEY = StringDecoder.decodeXor("", "")

    /** The text under the key; "" before a fetcher exists or when the config has none. */
    @JvmStatic
    fun load(key: String): String = fetcher?.remoteConfig?.getString(key) ?: ""

    /** Decrypts a text with the app's XOR cipher and config key; without a key the text stays as it is. */
    @JvmStatic
    fun decrypt(text: String): String = if (text.isEmpty() || KEY.isEmpty()) text else StringDecoder.decodeXor(text, KEY)
}
