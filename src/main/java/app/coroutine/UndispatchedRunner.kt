/*
 * Runs a suspending block in place on the caller's thread and mirrors its outcome into a
 * CompletableDeferred, returning the block's value, rethrowing its failure, or returning the
 * suspension marker.
 */
package app.coroutine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

object UndispatchedRunner {

    /**
     * Invokes [block] in place and completes [coroutine] with its result,
     * returning [COROUTINE_SUSPENDED] while the coroutine cannot finish yet.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun startUndispatchedOrReturn(
        coroutine: CompletableDeferred<Any?>,
        receiver: CompletableDeferred<Any?>?,
        block: (Any?, Any?) -> Any?
    ): Any? {
        // A thrown exception is held in failure rather than propagated, so that it is recorded on
        // coroutine first.
        var result: Any?
        var failure: Throwable? = null
        try {
            result = block(receiver, coroutine)
        } catch (e: Throwable) {
            result = null
            failure = e
        }
        // The marker means the block finishes later, so coroutine is left untouched here.
        return if (result === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            if (failure != null) coroutine.completeExceptionally(failure) else coroutine.complete(result)
            if (!coroutine.isCompleted) {
                COROUTINE_SUSPENDED
            } else {
                coroutine.getCompletionExceptionOrNull()?.let { throw it }
                coroutine.getCompleted()
            }
        }
    }
}
