package logging

/** The same logger as [Logging]. */
typealias Trace = Logging
