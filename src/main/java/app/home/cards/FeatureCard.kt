/*
 * Base type for the home feature cards. Subclasses provide resource ids, a key, an action and an
 * exit step. isInCooldown compares the time stored under that key with CleanerConfig.cacheTtl,
 * read as hours.
 */
package app.home.cards

import android.app.Activity
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.ExitAction
import com.zaldero.cleaner.lib.log.Logger
import cleaner.config.CleanerConfig
import storage.TimeStore
import kotlin.time.DurationUnit
import kotlin.time.toDuration

abstract class FeatureCard(val activity: Activity) {

    abstract fun getLabelRes(): Int

    abstract fun getTitleRes(): Int

    abstract fun getSummaryRes(): Int

    abstract fun getBadgeRes(): Int

    abstract fun getHintRes(): Int

    abstract fun getImageRes(): Int

    abstract fun getDetailRes(): Int

    abstract fun getDrawableRes(): Int

    abstract fun getButtonRes(): Int

    abstract fun performAction(onComplete: () -> Unit)

    abstract fun finishWith(callback: ExitAction)

    abstract fun getKey(): String

    // 返回 true 表示距上次记录已满 cacheTtl 小时
    open fun isInCooldown(): Boolean {
        val last = TimeStore.getLastTimestamp(getKey())
        // With a cacheTtl of 24, a stamp 30 hours old gives passed = true, and one 10 hours old
        // gives false.
        val elapsed = (System.currentTimeMillis() - last).toDuration(DurationUnit.MILLISECONDS)
        val passed = elapsed >= CleanerConfig.cacheTtl.toDuration(DurationUnit.HOURS)
        // A log line is written only while the period has not yet elapsed. It carries the TTL and
        // the key.
        if (!passed) Logger.log(
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", "") + CleanerConfig.cacheTtl +
                StringDecoder.decodeXor("", "") + getKey()
        )

        return passed
    }


    companion object {
        /**
         * Because this is a getter, the value is produced on each access. Every card passes it to
         * the screen it launches.
         */
        val getGlobalKey: String
            get() = StringDecoder.decodeXor("", "")
    }


}
