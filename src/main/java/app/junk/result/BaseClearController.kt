package app.junk.result

import com.zaldero.cleaner.app.filecleaner.ui.BaseFunctionActivity

abstract class BaseClearController<ACTIVITY : BaseFunctionActivity<*, *>>(activity: ACTIVITY?) {
    @JvmField
    val activity: ACTIVITY?

    init {
        this.activity = activity
    }

    fun updateProgress(progress: Long, success: Boolean) {
        activity?.completeScan(progress)
    }

    open fun onDestroy() {}

    // 是否绑定了View
    val isAttached: Boolean
        get() = activity?.binding != null

    open fun onResume() {
        activity?.stopScan()
    }

    open fun onPause() {
        activity?.markFinished()
    }

    open fun onStop() {}

    // Called when the screen finishes: closes the controller's dialogs
    open fun dismissDialogs() {}

    open fun unregisterReceiver() {}

    fun cancel() = dismissDialogs()

    // Stops and frees the controller's work (the screen calls it when it goes)
    open fun cancelAndDestroy() {}

    // Called when the screen is destroyed
    open fun release() = onDestroy()

}
