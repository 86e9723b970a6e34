/*
 * Declares an empty singleton object that has no members and no state.
 */
package app.time

object Loader
