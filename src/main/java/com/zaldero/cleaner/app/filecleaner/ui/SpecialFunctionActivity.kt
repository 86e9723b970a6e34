package com.zaldero.cleaner.app.filecleaner.ui

/** Marks a feature screen that opens in special mode: it logs no feature-open event. */
interface SpecialFunctionActivity
