package com.zaldero.cleaner.app.push

/** How a push came about; a notification's source tag is one of these tags. */
enum class PushGroup {
    SCHEDULED, TRIGGERED, REMOTE;

    val tag: String get() = name
}
