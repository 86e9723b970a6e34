package viewmodel

/** The view model type of the photo list, preview and recycle-bin pager screens. */
class PhotoViewModel : JunkCleanViewModel()
