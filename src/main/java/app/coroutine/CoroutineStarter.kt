package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.m_2

object CoroutineStarter {

    /**
     * Resumes [block] through its interceptor; a failure is reported to [completion] and rethrown.
     */
    fun startCoroutine(block: Continuation<Unit>, completion: Continuation<*>) {
        runCatching {
            m_2.a(Unit, block.intercepted(), null)
        }.onFailure {
            completion.resumeWith(Result.failure(it))
            throw it
        }
    }
}
