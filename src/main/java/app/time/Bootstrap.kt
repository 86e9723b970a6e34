/*
 * Declares an empty singleton object that carries the CrashReport annotation and has no members.
 */
package app.time

import app.crash2.CrashReport

@CrashReport
object Bootstrap
