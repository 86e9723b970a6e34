package com.zaldero.cleaner.lib.mvi

/** A user intent handled by an [MVIViewModel]. */
interface MviIntent
