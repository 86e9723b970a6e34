package app.base

import com.zaldero.cleaner.app.tool.BindingViewHolder

/** The item holder of [BindingAdapter]: the same holder as [BindingViewHolder], under this name. */
typealias BindingHolder<B> = BindingViewHolder<B>
