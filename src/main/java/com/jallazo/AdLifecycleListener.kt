package com.jallazo

/** Follows the show of one full-screen ad. */
interface AdLifecycleListener {
    fun onShowed()

    fun onClicked()

    fun onFailedToShow()

    fun onDismissed()
}
