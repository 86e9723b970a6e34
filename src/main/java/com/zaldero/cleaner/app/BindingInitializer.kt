package com.zaldero.cleaner.app

import com.zaldero.cleaner.app.base.BaseFragment

/** Lazy initializers of the app, by case: 1 = the binding of a BaseFragment. */
class BindingInitializer(private val target: Any, private val case: Int) : () -> Any? {
    override fun invoke(): Any? = when (case) {
        1 -> (target as BaseFragment<*>).binding
        else -> throw IllegalArgumentException("case $case")
    }
}
