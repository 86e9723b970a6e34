package applog

/** The same logger as [logging.Logging]. */
typealias AppLog = logging.Logging
