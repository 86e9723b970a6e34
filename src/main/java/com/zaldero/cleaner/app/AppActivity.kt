package com.zaldero.cleaner.app

import android.app.Activity

/** The activity a rewarded ad is shown over. */
typealias AppActivity = Activity
