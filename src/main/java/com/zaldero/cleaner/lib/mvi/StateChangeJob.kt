/*
 * Pushes a new state into the view model's state flow from a viewModelScope coroutine.
 */
package com.zaldero.cleaner.lib.mvi

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun <STATE : MviState> MVIViewModel<STATE, *>.onStateChanged(big: STATE) {
    viewModelScope.launch {
        stateLazy.value.emit(big)
    }
}
