package callback

/** A callback that takes one value and may answer one. */
interface OneArgCallback {
    fun invoke(arg: Any?): Any?
}
