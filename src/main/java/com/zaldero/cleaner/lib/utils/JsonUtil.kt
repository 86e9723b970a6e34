package com.zaldero.cleaner.lib.utils

/** The JSON helper [GsonUtils]. */
typealias JsonUtil = GsonUtils
