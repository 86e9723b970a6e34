/*
 * Base fragment that inflates a layout chosen by the subclass with data binding, keeps the binding
 * in a public field, and runs the subclass's setupViews from onActivityCreated, after the view
 * exists. The resumed field records whether the fragment is between onResume and onPause. Most
 * lifecycle overrides are final, so subclasses hook in only through getLayoutId, setupViews and
 * onResume.
 */
package com.zaldero.cleaner.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.zaldero.cleaner.app.BindingInitializer

abstract class BaseFragment<BINDING : ViewDataBinding> : Fragment() {

    @JvmField
    var binding: BINDING? = null
    /**
     * requireBinding reads this lazy value, not the binding field that onCreateView sets.
     */
    private val bindingLazy = lazy(BindingInitializer(this, 1))
    @JvmField
    var resumed: Boolean = false

    abstract fun getLayoutId(): Int

    abstract fun setupViews(savedInstanceState: Bundle?)

    @Suppress("UNCHECKED_CAST")
    fun requireBinding(): BINDING = bindingLazy.value as BINDING

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container; the `!!` throws if inflation yields null.
        val inflated = DataBindingUtil.inflate<BINDING>(inflater, getLayoutId(), container, false, null)
        binding = inflated
        return inflated!!.root
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews(savedInstanceState)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    final override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }
}
