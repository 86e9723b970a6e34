/*
 * Supplies values by index for Kotlin lazy delegates. Indices 0 to 2 give pixel dimensions, and 3
 * gives an integer parsed from a string resource. Indices 4 to 6 create a view model, a
 * notification service and a handler, and any other index gives the current time in milliseconds.
 */
package com.zaldero.cleaner.app.main.adapter

import android.app.NotificationManager
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.main.guide.GuideViewModel
import com.zaldero.cleaner.app.push.NotificationHandler
import com.zaldero.cleaner.app.push.PushManager
import com.zaldero.cleaner.lib.utils.AppContext

class LazyProvider(@JvmField val index: Int) : () -> Any {

  override fun invoke(): Any {

    return when (index) {
      0 -> AppContext.get().resources.getDimensionPixelSize(
          R.dimen.iz)
      1 -> AppContext.get().resources.getDimensionPixelSize(
          R.dimen.ef)
      2 -> AppContext.get().resources.getDimensionPixelSize(
          R.dimen.ee)
      // Integer.parseInt throws NumberFormatException if the resource text is not a whole number.
      3 -> Integer.parseInt(AppContext.get().resources.getString(
          R.string.jz))
      4 -> GuideViewModel()
      5 -> AppContext.application.getSystemService(NotificationManager::class.java)
      6 -> NotificationHandler(PushManager.app)
      else -> System.currentTimeMillis()
    }
  }
}
