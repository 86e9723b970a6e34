/*
 * Base class for MVI view models. Intents sent to a rendezvous channel are collected in
 * viewModelScope on the main dispatcher and passed one by one through IntentEmitter to
 * handleIntent. State lives in a MutableStateFlow that starts from initialState, and subclasses
 * update it through onStateChanged.
 */
package com.zaldero.cleaner.lib.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class MVIViewModel<STATE: MviState, INTENT: MviIntent>: ViewModel() {

    abstract fun initialState(): STATE
    abstract suspend fun handleIntent(intent: INTENT)

    internal val stateLazy = lazy { MutableStateFlow(initialState()) }
    /**
     * Reading the value here runs initialState while the base class is still being constructed, so
     * it must not rely on fields of the subclass.
     */
    val state = stateLazy.value

    /**
     * Channel for intent.
     * Rendezvous channel: a send suspends until the collector receives the intent.
     */
    internal val intentChannel = Channel<INTENT>()
    private val intentFlow = intentChannel.receiveAsFlow()

    init {
        viewModelScope.launch(Dispatchers.Main) {
            // Collection is sequential: the next intent is received only after handleIntent
            // returns, so a slow handler holds up later sends.
            intentFlow.cancellable().collect(IntentEmitter(this@MVIViewModel))
        }
    }

}
