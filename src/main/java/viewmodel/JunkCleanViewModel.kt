package viewmodel

import androidx.lifecycle.ViewModel

/** The view model every feature screen (BaseFunctionActivity) holds; the features extend it with their state. */
open class JunkCleanViewModel : ViewModel()
