package viewmodel

import androidx.lifecycle.h1_2
import androidx.lifecycle.l1_2

class ViewModelInitializerFactory(vararg val initializers: Initializer<*>) : l1_2.b_2 {
    override fun <T : h1_2> b(modelClass: Class<T>, extras: MutableCreationExtras): T {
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
