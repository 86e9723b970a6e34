package com.zaldero.cleaner.app.ads

object AdUtils{



}
