package com.zaldero.cleaner.app

/** Switches of this build of the app. */
object AppFlags {
    /** The full feature set: push receivers, the memory card, the scan tab. */
    @JvmField
    val enabled = true

    val isEnabled: Boolean get() = enabled

    /** Whether the app may ask the user to rate it. */
    @JvmField
    val rateDialogEnabled = true
}
