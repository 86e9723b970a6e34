package com.zaldero.cleaner.lib.widget

import androidx.recyclerview.widget.DefaultItemAnimator

/** Item animator of the junk list while its rows are taken away one by one after cleaning. */
class JunkItemAnimator : DefaultItemAnimator()
