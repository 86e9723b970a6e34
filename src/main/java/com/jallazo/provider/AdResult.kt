/*
 * Represents an ad operation's outcome as either a Success holding a value or a Failure holding a
 * code and message.
 */
package com.jallazo.provider

sealed class AdResult<out T> {

    companion object {

        const val DEFAULT_CODE = 0
    }

    class Success<out T>(val value: T) : AdResult<T>()
    class Failure<out T>(
        /** 错误码 */
        val code: Int,
        /** 错误信息 */
        val message: String = "",
    ) : AdResult<T>()
}
