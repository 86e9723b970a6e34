/*
 * Flow collector that passes each intent it receives to its view model's handleIntent, one at a
 * time.
 */
package com.zaldero.cleaner.lib.mvi

import kotlinx.coroutines.flow.FlowCollector

internal class IntentEmitter<INTENT : MviIntent>(private val viewModel: MVIViewModel<*, INTENT>) : FlowCollector<INTENT> {
    override suspend fun emit(intent: INTENT) {
        viewModel.handleIntent(intent)
    }
}
