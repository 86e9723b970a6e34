package com.zaldero.cleaner.lib.utils

/** The device facts of [DelayedRunnable] under the name the share helper uses. */
typealias PresenterAction = DelayedRunnable
