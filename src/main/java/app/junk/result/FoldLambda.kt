/*
 * Holds three two-argument fold steps, picked by kind. Kind 0 orders category models by
 * categoryId, kind 1 joins coroutine context elements into a comma-separated string, and the rest
 * merge an element into a coroutine context.
 */
package app.junk.result

import com.zaldero.cleaner.app.main.adapter.VideoCategoryModel
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2

class FoldLambda(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val this_ = VideoCleanPresenter.Companion
                return compareValuesBy(p1 as VideoCategoryModel, p2 as VideoCategoryModel) { (it.categoryId) }
            }
            1 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // An empty accumulator marks the first element, so no leading separator is added:
                // folding A then B gives "A" and then "A, B".
                return if (acc.length == 0) element.toString() else ("$acc, $element")
            }
            else -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Dropping any element with the same key lets the new one replace it, and the
                // interceptor is then moved to the end. For example, acc [Job, Dispatcher] folded
                // with Name gives Job + Name + Dispatcher.
                val removed: CoroutineContext = acc.minusKey(element.key)
                return if (removed == EmptyCoroutineContext) {
                    element as CoroutineContext
                } else {
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        removed + element
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left == EmptyCoroutineContext) {
                            element + interceptor
                        } else {
                            left + element + interceptor
                        }
                    }
                }
            }
        }
    }
}
