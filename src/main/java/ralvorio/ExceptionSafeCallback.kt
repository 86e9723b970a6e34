/*
 * Wraps a RalvoRioCallback as a k_2 and forwards each of the five callbacks to it unchanged,
 * except that c gets a second try with an empty list if delivering the results throws.
 */
package ralvorio

import com.trustlook.sdk.ralvorio.k_2
import com.trustlook.sdk.data.b_2

// 异常安全回调包装
class ExceptionSafeCallback(
    delegate: RalvoRioCallback
) : k_2() {
    /**
     * Typed as k_2, so each forwarded call dispatches to the RalvoRioCallback overrides.
     */
    val delegate: k_2 = delegate

    override fun e()                                = delegate.e()
    override fun d(i: Int, t: Int,
        r: b_2)       = delegate.d(i, t, r)
    override fun a()                               = delegate.a()
    override fun b(code: Int, message: String?)     = delegate.b(code, message)
    override fun c(results: List<b_2>) {
        // If delegate.c throws on the copied list, it is called again with emptyList(); a throw
        // from that second call is not caught here.
        try {
            delegate.c(results.map { it })
        } catch (ignore: Throwable) {
            delegate.c(emptyList())
        }
    }
}
