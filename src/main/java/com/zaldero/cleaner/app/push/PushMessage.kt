/*
 * Carries a push's title, time in milliseconds, optional coded payload and a channel id.
 */
package com.zaldero.cleaner.app.push

class PushMessage(
    val title: String?,
    val timeMillis: Long,
    val payload: Payload?,
    val channelId: String
) {
    class Payload(val code: Int, val label: String, val detail: String)
}
