package settings

/** The holder the tool lists are built in. */
object SettingsHolder {
    val holder: SettingsHolder get() = this
}
