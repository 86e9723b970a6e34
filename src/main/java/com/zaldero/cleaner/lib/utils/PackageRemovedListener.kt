package com.zaldero.cleaner.lib.utils

/** Told by [ScanResultHolder] when an app is uninstalled. */
abstract class PackageRemovedListener {
    abstract fun onPackageRemoved(packageName: String)
}
