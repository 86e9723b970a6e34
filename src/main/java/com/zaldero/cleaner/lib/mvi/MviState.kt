package com.zaldero.cleaner.lib.mvi

/** A screen state held by an [MVIViewModel]. */
interface MviState
