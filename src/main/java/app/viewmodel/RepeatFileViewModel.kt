package app.viewmodel

import viewmodel.JunkCleanViewModel

/** Model of the duplicate-file screen. */
class RepeatFileViewModel : JunkCleanViewModel()
