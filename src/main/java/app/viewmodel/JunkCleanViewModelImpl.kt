package app.viewmodel

import viewmodel.JunkCleanViewModel

/** Model of the one-app leftovers screen: the package whose junk is cleaned. */
class JunkCleanViewModelImpl : JunkCleanViewModel() {
    var target: String? = null
}
