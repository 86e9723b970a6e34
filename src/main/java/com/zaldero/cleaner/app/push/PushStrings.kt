package com.zaldero.cleaner.app.push

import android.app.Application

fun Application.resolveStrings(titleRes: Int, bodyRes: Int): PushPayload {
    return PushPayload(getString(titleRes), getString(bodyRes))
}
