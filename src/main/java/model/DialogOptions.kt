package model

/** What a ConfirmDialog2 shows and does: its message, whether it can't be cancelled, whether it stays open after the store opens, the package to open there. */
class DialogOptions {
    @JvmField var messageText: String? = null
    @JvmField var cancelable = false
    @JvmField var keepShowing = false
    @JvmField var packageName: String? = null
}
