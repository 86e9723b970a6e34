/*
 * Builds a requested ViewModel by running the block of each initializer whose clazz equals that
 * class, keeping the last result. If none matches, or that result is null, create throws
 * IllegalArgumentException.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelInitializerFactory(vararg val initializers: Initializer<*>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var vm: T? = null
        for (holder in initializers) {
            if (holder.clazz == modelClass) {
                val obj = holder.block(extras) as? T
                vm = obj
            }
        }
        return vm
                ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
