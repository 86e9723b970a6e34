package debug

/** The same logger as [logging.Logging]. */
typealias Logging = logging.Logging
