package com.jallazo

/** How the consent step ended: code 0 and no message when the form closed normally. */
data class ConsentFormResult(val code: Int, val message: String)
