/*
 * Sends an intent into the view model's channel from a viewModelScope coroutine, so the caller
 * never suspends.
 */
package com.zaldero.cleaner.lib.mvi

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun <STATE : MviState, INTENT : MviIntent> MVIViewModel<STATE, INTENT>.dispatchIntent(intent: INTENT) {
    viewModelScope.launch {
        intentChannel.send(intent)
    }
}
