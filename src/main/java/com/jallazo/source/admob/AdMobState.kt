package com.jallazo.source.admob

import kotlinx.coroutines.CompletableDeferred

/** The AdMob SDK's start: loads wait until [initialized] completes. */
object AdMobState {
    /** The HTTP timeout of AdMob requests, given when the SDK starts. */
    var initStartTime: Long = 0L

    val httpTimeoutMillis: Long get() = initStartTime

    val initialized = CompletableDeferred<Unit>()

    val initialization: CompletableDeferred<Unit> get() = initialized
}
