package model

import update.UpdateConfig

/** What the update dialog shows and does, taken from the update config. */
class DialogOptions(config: UpdateConfig) {
    @JvmField val messageText: String? = config.message
    // A forced update: the dialog has no "later" button, can't be cancelled and stays open.
    @JvmField val forced: Boolean = config.forceUpdate
    @JvmField val keepShowing: Boolean = config.forceUpdate
    // The store page the "update" button opens.
    @JvmField val packageName: String? = config.title
}
