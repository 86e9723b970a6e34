/*
 * Copies another extras' map when built, then reads and writes entries by typed key; get returns
 * null for absent keys.
 */
package viewmodel

class MutableCreationExtras(initialExtras: CreationExtras) : CreationExtras() {
    constructor() : this(CreationExtras.Empty)

    init {
        map.putAll(initialExtras.map)
    }

    operator fun <T> get(key: Key<T>): T? {
        return map[key] as T?
    }

    operator fun <T> set(key: Key<T>, value: T) {
        map[key] = value
    }
}
