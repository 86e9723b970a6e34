package com.zaldero.cleaner.lib.log

/** Log settings; the app only creates its builder. */
class LogConfig private constructor() {
    class Builder
}
