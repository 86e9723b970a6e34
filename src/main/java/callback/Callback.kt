package callback

/** A callback that takes nothing and answers one value. */
interface Callback {
    fun invoke(): Any
}
