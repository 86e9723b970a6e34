package com.zaldero.cleaner.app.cusview

/** The result card's progress ring, under the name the Kotlin callers use. */
typealias ProgressRingView = ProgressRingView2
