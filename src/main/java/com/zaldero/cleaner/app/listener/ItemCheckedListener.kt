package com.zaldero.cleaner.app.listener

/** Told when an app of a pick list (keyed by its path, the package name) is checked or unchecked. */
fun interface ItemCheckedListener {
    fun onItemChecked(path: String, checked: Boolean)
}
