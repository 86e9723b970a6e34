package config

/** A source the app's remote config is fetched from. */
interface ConfigSource
