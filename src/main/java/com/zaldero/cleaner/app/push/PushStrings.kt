/*
 * Looks up two string resources through the application and wraps them in a PushPayload.
 */
package com.zaldero.cleaner.app.push

import android.app.Application

fun resolveStrings(app: Application, titleRes: Int, bodyRes: Int): PushPayload {
    return PushPayload(app.getString(titleRes), app.getString(bodyRes))
}
