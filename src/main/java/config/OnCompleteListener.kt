package config

/** Told when the remote config has been loaded. */
interface OnCompleteListener {
    fun onComplete()
}
