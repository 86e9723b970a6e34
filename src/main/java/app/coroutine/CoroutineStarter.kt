package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

object CoroutineStarter {

    /**
     * Resumes [block] through its interceptor; a failure is reported to [completion] and rethrown.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun startCoroutine(block: Continuation<Unit>, completion: Continuation<*>) {
        runCatching {
            block.intercepted().resumeCancellableWith(Result.success(Unit), null)
        }.onFailure {
            completion.resumeWith(Result.failure(it))
            throw it
        }
    }
}
