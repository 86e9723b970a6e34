package listener

/** Told when a dialog or loading screen has been dismissed. */
fun interface DismissListener {
    fun onDismiss()
}
