/*
 * Defines the log tag for constraint-tracking worker messages, built with WorkManager's Logger
 * prefix.
 */
@file:JvmName("WorkerTags")

package app.work

import androidx.work.Logger

@JvmField
val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
