package resources

/** Whether the app hands out its own [ResourcesWrapper]. */
object ResourcesConfig {
    var enabled = false
}
