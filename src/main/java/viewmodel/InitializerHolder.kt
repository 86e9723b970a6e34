/*
 * Holds a mutable list of untyped items, empty on construction.
 */
package viewmodel

class InitializerHolder {
    val items = ArrayList<Any>()
}
