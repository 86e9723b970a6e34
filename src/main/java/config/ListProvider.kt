package config

import ralvorio.SafeListProvider

/** The names of the scan items the user keeps (the safe list). */
object ListProvider {
    @JvmStatic
    fun getNames(): List<String> = SafeListProvider.loadList()
}
