/*
 * Acts as a Throwable handler that can be called as a function. Invoking it always throws
 * NullPointerException, whatever throwable is passed.
 */
package app.errors

class ErrorCallback protected constructor() : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throw NullPointerException()
    }
}
