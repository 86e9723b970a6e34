/*
 * Builds a scan client once at construction and starts quick scans that report through a
 * RalvoRioCallback. The callback is wrapped by ExceptionSafeCallback or FallbackSafeCallback
 * depending on enabled.
 */
package ralvorio

import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.utils.AppContext
import com.trustlook.sdk.ralvorio.c_2
import com.trustlook.sdk.data.i_2
import scan.ScanListener
import java.util.Objects

// 扫描配置类
class ScanConfig(val enabled: Boolean) {
    val logTag = StringDecoder.decodeXor(
        "",
        "")
    /**
     * Holds the client built in init, which scan reads later.
     */
    val clientHolder = ClientHolder()

    init {
        // 初始化扫描客户端
        val builder = c_2.a_2(AppContext.context)
        val region = i_2.INTL  // 使用国际区域
        Objects.toString(region)
        // Region and the two 30000 values are set on the builder before c_2(builder) builds the
        // client.
        builder.b = region
        builder.c = 30000
        builder.d = 30000
        clientHolder.client = c_2(builder)
    }

    /** Scans the installed apps; [listener] hears progress and the threats on the main thread. */
    fun scan(listener: ScanListener) {
        // Each scan call makes a new callback bound to this config's log tag and the given
        // listener.
        val callback = RalvoRioCallback(this, listener)
        // client!! throws NullPointerException if the holder's client is null when scan runs.
        clientHolder.client!!.startQuickScan(if (enabled) ExceptionSafeCallback(callback) else FallbackSafeCallback(callback))
    }
}
