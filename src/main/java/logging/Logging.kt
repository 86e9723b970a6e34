package logging

import timber.log.Timber

/**
 * The app's tagged logger, written over Timber: [tag] and [setTag] set the tag of the next line
 * (Timber's one-shot tag), the other calls write one line at their level.
 */
class Logging {

    open class Logger {
        fun tag(tag: String): Timber.Tree = Timber.tag(tag)

        fun setTag(tag: String) {
            Timber.tag(tag)
        }

        fun log(message: String?) = Timber.d(message)

        fun verbose(message: String?) = Timber.v(message)

        fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)

        fun info(message: String?) = Timber.i(message)

        fun warn(message: String?) = Timber.w(message)

        fun w(message: String?) = Timber.w(message)

        fun error(t: Throwable?, message: String?) = Timber.e(t, message)

        fun error(t: Throwable) = Timber.e(t)
    }

    companion object : Logger() {
        @JvmField
        val logger: Logger = this

        val instance: Logger get() = this

        val tree: Logger get() = this
    }
}
