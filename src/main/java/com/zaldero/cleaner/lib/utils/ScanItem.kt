package com.zaldero.cleaner.lib.utils

import android.graphics.drawable.Drawable

/** An installed app as the app lists show it. */
class ScanItem(
    @JvmField val packageName: String,
    @JvmField val appName: String,
    @JvmField val icon: Drawable?,
) {
    /** Checked in a pick list. */
    @JvmField
    var selected = false

    /** On the user's white list (excluded from cleaning). */
    @JvmField
    var whitelisted = false

    /** Notifications of the app are cleaned. */
    @JvmField
    var enabled = true

    /** The app has been uninstalled. */
    @JvmField
    var removed = false

    var excluded: Boolean
        get() = whitelisted
        set(value) {
            whitelisted = value
        }

    val label: String get() = appName

    /** The safe list names apps by package (see ralvorio.SafeListProvider). */
    val name: String get() = packageName

    /** Lists and settings key apps by package name. */
    val key: String get() = packageName

    val path: String get() = packageName

    override fun toString(): String = packageName
}
