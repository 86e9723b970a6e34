/*
 * Declares a singleton object that holds no members and no state.
 */
package app.time

object Shared
