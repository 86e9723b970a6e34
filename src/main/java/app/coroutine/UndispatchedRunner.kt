package app.coroutine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.e3_2
import kotlinx.coroutines.f0_2
import kotlinx.coroutines.internal.w0_2

object UndispatchedRunner {

    /**
     * Invokes [block] in place and completes [coroutine] with its result,
     * returning [COROUTINE_SUSPENDED] while the coroutine cannot finish yet.
     */
    fun startUndispatchedOrReturn(
        coroutine: w0_2,
        receiver: w0_2?,
        block: (Any?, Any?) -> Any?
    ): Any? {
        var result: Any?
        try {
            result = block(receiver, coroutine)
        } catch (e: Throwable) {
            result = f0_2(false, e)
        }
        return if (result === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            val state = coroutine.d0(result)
            if (state === e3_2.b) {
                COROUTINE_SUSPENDED
            } else {
                if (state is f0_2) {
                    throw state.a
                }
                e3_2.a(state)
            }
        }
    }
}
