package s8

/** A callback without arguments; its result is for the caller to use or drop. */
fun interface Callback {
    operator fun invoke(): Any
}
