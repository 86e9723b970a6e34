package com.jallazo.source.max

/** The AppLovin SDK's start. */
object MaxState {
    /** The timeout given when the SDK starts. */
    var initStartTime: Long = 0L
}
