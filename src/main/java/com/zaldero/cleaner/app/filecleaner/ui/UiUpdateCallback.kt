/*
 * Acts as three callbacks for RalvoRioActivity, chosen by mode. Mode 0 sets the message text from
 * a String, mode 1 sets the progress bar from an Int, and any other mode runs when the presenter's
 * work ends. That last mode reads the presenter's results, then either opens ResultActivity with a
 * new summary or passes the results to AppUninstallListActivity, and finally finishes the host.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import android.content.Intent
import callback.OneArgCallback
import cleaner.model.CleanItem
import ralvorio.SafeListProvider
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.model.data.fc11.VirusItem
import com.zaldero.cleaner.app.fc.ui.result.ResultActivity
import com.zaldero.cleaner.app.fc.ui.AppUninstallListActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.log.Logger
import app.excuse.ExcuseTimer
import app.junk.result.RalvoRioPresenter

class UiUpdateCallback(val host: RalvoRioActivity, val mode: Int) : OneArgCallback {

    override fun invoke(arg1: Any?): Any? {
        when (mode) {
            0 -> {
                val msg = arg1 as String?
                host.binding!!.messageText.setText(msg)
            }
            1 -> {
                // arg1 must be an Int; a null value then makes the !! on the next line throw.
                val percentage = arg1 as Int?
                host.binding!!.progressBar.progress = percentage!!
            }
            else -> {
                // The host's helper must be a RalvoRioPresenter, or this cast throws.
                val ralvoRioPresenter = host.helper as RalvoRioPresenter
                val result = ralvoRioPresenter.results
                Logger.debug(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", "") + result?.size)
                // Nothing left to handle unless an unchecked item is outside the whitelist
                val b = result == null || result.isEmpty() || run {
                    val whiteList = SafeListProvider.getWhiteList()
                    result.none { item ->
                        item is VirusItem && !item.checked && whiteList.none { it == item.packageName }
                    }
                }
                if (b) {
                    val summary = CleanItem.FACTORY.create(0L, host.pageType)
                    ResultActivity.start(host, summary, host.extraText, host.extraValue)
                    ExcuseTimer.recordExcuse(StringDecoder.decodeXor("", ""))
                } else {
                    // The intent gets its own ArrayList copy of the results.
                    val completedList = ArrayList(result!!)
                    val source = AnalyticsHelper.formatSource(host.extraText)
                    val intent = Intent(host, AppUninstallListActivity::class.java)
                    // formatSource runs twice: first on extraText, then again on that output.
                    intent.putExtra(StringDecoder.decodeXor("", ""), AnalyticsHelper.formatSource(source))
                    intent.putExtra(StringDecoder.decodeXor("", ""), host.extraValue)
                    // the hidden keys are one key: the list, which the screen reads, is put last
                    intent.putExtra(StringDecoder.decodeXor("", ""), completedList)
                    host.startActivity(intent)
                }
                // The host finishes on both branches, and allowExit is set after the new screen
                // has been started.
                host.finish()
                host.allowExit = true
            }
        }
        return Unit
    }
}
