package com.jallazo

/** How the consent step ended: code 0 and no message when the form closed normally. */
data class ConsentFormResult(val errorCode: Int, val message: String)
