package com.zaldero.cleaner.app.listener

/** Told when an app of a pick list is checked or unchecked (or removed from it), by its path (package name). */
fun interface ItemCheckedListener {
    fun onItemChecked(path: String, checked: Boolean)
}
