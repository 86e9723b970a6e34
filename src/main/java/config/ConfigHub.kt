package config

/** Where screens register for the remote config. */
object ConfigHub {
    @JvmField
    val listener = Listeners()

    class Listeners {
        /** A registered listener applies the values the remote config holds now (the last fetched ones). */
        fun register(listener: OnCompleteListener) = listener.onComplete()
    }
}
