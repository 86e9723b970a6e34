package viewmodel

/** Values handed to a view-model factory, by key (the shape of androidx's CreationExtras, whose map is internal there). */
abstract class CreationExtras {
    val map: MutableMap<Key<*>, Any?> = mutableMapOf()

    interface Key<T>

    object Empty : CreationExtras()
}

/** Makes the view model of [clazz] from the creation extras. */
class Initializer<T : androidx.lifecycle.ViewModel>(val clazz: Class<T>, val block: (androidx.lifecycle.viewmodel.CreationExtras) -> T)
