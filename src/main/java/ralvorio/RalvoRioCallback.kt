/*
 * Turns the scan SDK's k_2 events into ScanListener calls: e reports the start, d reports
 * progress, a only logs, b reports an empty result after a failure, and c filters the results,
 * logs a summary and the first kept item, converts each kept item to a VirusItem, and posts a
 * ScanResultTask through ThreadUtils. Every event is logged under config.logTag.
 */
package ralvorio

import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.model.data.fc11.VirusItem
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.ThreadUtils
import com.trustlook.sdk.ralvorio.k_2
import com.trustlook.sdk.data.b_2
import scan.ScanListener
import java.util.Locale

class RalvoRioCallback(
    val config: ScanConfig,
    val callback: ScanListener
) : k_2() {

    override fun e() {
        Logger.log(config.logTag, StringDecoder.decodeXor(
            "",
            ""))
        // The listener learns of the start only after the log line is written.
        callback.onScanStart()
    }

    override fun d(current: Int, total: Int, result: b_2) {
        Logger.log(config.logTag, StringDecoder.decodeXor(
            "",
            ""),
            current,
            total,
            result.c)
        // Percent is computed in float before truncation: current 3 of total 12 gives 3f / 12 *
        // 100 = 25. With total 0, current 0 gives NaN, which converts to 0, and a positive current
        // gives Infinity, which converts to Int.MAX_VALUE.
        callback.onProgress((current.toFloat() / total * 100).toInt(), total)
    }

    /**
     * Nothing reaches the listener for this event.
     */
    override fun a() {
        Logger.log(config.logTag, StringDecoder.decodeXor(
            "",
            ""))
    }

    override fun b(code: Int, message: String?) {
        Logger.log(config.logTag, StringDecoder.decodeXor(
            "",
            ""),
            code,
            message)
        // A failed scan still ends with onScanResults, so the listener gets a completion call with
        // no items.
        callback.onScanResults(emptyList())
    }

    /**
     * Nothing here calls the listener directly; results reach it only through the posted
     * ScanResultTask.
     */
    override fun c(results: List<b_2>) {
        val total = results.size
        // Only items whose e is strictly greater than 5 are kept, so an item with e of 5 is
        // dropped.
        val threats = results.filter { it.e > 5 }
        // The summary line holds the total number of results and the number kept, formatted with
        // Locale.CHINA.
        Logger.log(config.logTag, String.format(
            Locale.CHINA,
            StringDecoder.decodeXor(
                "",
                ""),
            total,
            threats.size))
        // Only the first kept item is logged in detail, and nothing is logged when none pass the
        // filter.
        threats.firstOrNull()?.let { item ->
            Logger.log(
                config.logTag, 
                StringDecoder.decodeXor(
                    "",
                    ""),
                item.k, 
                StringDecoder.decodeXor(
                    "",
                    ""),
                item.c, 
                StringDecoder.decodeXor(
                    "",
                    ""),
                item.b, 
                StringDecoder.decodeXor(
                    "",
                    ""),
                item.h, 
                StringDecoder.decodeXor(
                    "",
                    ""),
                item.g?.getOrNull(1) 
                    ?: StringDecoder.decodeXor("", ""), 
                StringDecoder.decodeXor(
                    "",
                    ""),
                item.f?.joinToString(StringDecoder.decodeXor(
                    "",
                    "")) ?: StringDecoder.decodeXor("", ""))
        }
        // Each item is built inside runCatching, so an item whose conversion throws is dropped and
        // the list may be shorter than threats.
        val results_filtered = threats.mapNotNull { item ->
            runCatching {
                VirusItem(
                    item.k,
                    item.c,
                    item.b,
                    item.e,
                    item.h.replace(
                        StringDecoder.decodeXor("", ""), ""),
                    item.f?.let { 
                        // With two or more entries the second entry is used: ["a","b"] gives "b",
                        // while a one-entry array is joined whole and a null array gives "".
                        if (it.size > 1) it[1] else it.joinToString(StringDecoder.decodeXor("", "")) 
                    } ?: "",
                    item.g?.getOrNull(1) ?: ""
                )
            }.getOrNull()
        }

        // 提交结果处理任务
        ThreadUtils.post(ScanResultTask(results_filtered, callback))
    }
}
