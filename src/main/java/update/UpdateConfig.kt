package update

/** The update dialog settings: shown when [latestVersion] is newer than the app, at most every [intervalSeconds] unless forced. */
class UpdateConfig : Cloneable {
    var enabled = false
    var forceUpdate = false
    var intervalSeconds = 0
    var latestVersion = 0
    var title: String? = null
    var message: String? = null

    public override fun clone(): UpdateConfig = super.clone() as UpdateConfig
}
