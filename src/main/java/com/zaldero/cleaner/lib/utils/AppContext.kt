package com.zaldero.cleaner.lib.utils

import android.app.Application
import android.content.Context

/** Holds the Application, set once when it attaches; every name here gives that same object. */
object AppContext {

    lateinit var context: Application
        @JvmName("requireApplication") get

    val application: Application get() = context

    val app: Application get() = context

    val instance: Context get() = context

    val appContext: Context get() = context

    @JvmStatic
    fun getContext(): Context = context

    @JvmStatic
    fun get(): Context = context

    @JvmStatic
    fun context(): Context = context

    @JvmStatic
    fun currentContext(): Context = context
}
