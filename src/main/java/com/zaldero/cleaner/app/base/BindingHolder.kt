package com.zaldero.cleaner.app.base

/** The item holder of app.base.BindingAdapter, under the name some adapters import. */
typealias BindingHolder<B> = app.base.BindingHolder<B>
