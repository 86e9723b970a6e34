/*
 * Picks a locale tag from the default system locale and writes cleaning options into the clear
 * module. getLocaleTag maps the language to a decoded tag, and for two languages it also looks at
 * the country. applyClearOptions fetches the module through ClearSDKUtils and writes three options
 * in a fixed order. The first of those options is derived from the shared optionEnabled flag, so
 * that flag must be set before applyClearOptions runs.
 */
package app.clean

import android.content.Context

import com.zaldero.cleaner.app.StringDecoder
import com.qihoo.cleandroid.sdk.ClearSDKException
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils
import meta.StaticApi

import java.util.Locale

/**
 * 清理 SDK 的选项配置辅助。
 */
object ClearSdkOptions {

    /**
     * Shared, mutable switch that applyClearOptions reads at call time; changing it afterwards
     * does not alter options already written to the module.
     */
    @kotlin.jvm.JvmField
    var optionEnabled: Boolean = false

    /**
     * 按系统语言（个别语言再按地区）选出对应的标签。
     */
    @JvmStatic
    fun getLocaleTag(): String {
        // The default locale is read on every call and nothing is cached, so a locale change at
        // runtime is picked up by the next call.
        val locale = Locale.getDefault()
        val language = locale.language
        val country = locale.country
        // The first branch handles one language on its own. It picks between two country-specific
        // tags and falls back to a third tag for any other country.
        return when {
            StringDecoder.decodeXor("", "") == language -> {
                when (country) {
                    StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                    StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                    else -> StringDecoder.decodeXor("", "")
                }
            }
            else -> when (language) {
                // Each remaining language maps to a single tag. Kotlin's when takes the first
                // matching branch, so a later branch with an equal decoded key would never be
                // reached.
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                // Within the general table, only this language also checks the country: one
                // country gets its own tag and any other country gets the default tag for that
                // language.
                StringDecoder.decodeXor("", "") ->
                    when (country) {
                        StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                        else -> StringDecoder.decodeXor("", "")
                    }
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                StringDecoder.decodeXor("", "") -> StringDecoder.decodeXor("", "")
                else -> StringDecoder.decodeXor("", "")
            }
        }
    }

    /**
     * 把 optionEnabled 对应的开关值与两个传入值写入清理模块；取不到模块时直接返回。
     */
    @StaticApi
    @JvmStatic
    fun applyClearOptions(context: Context?, optionValue: String?, extraValue: String?) {
        // A ClearSDKException is printed and ends the method before any option is set; a null
        // module also returns early through the elvis operator.
        val clearModule = try {
            ClearSDKUtils.getClearModulel(context)
        } catch (ex: ClearSDKException) {
            ex.printStackTrace()
            return
        } ?: return

        val optionLead = StringDecoder.decodeXor("", "")
        // The first option's value is one of two decoded strings, chosen by optionEnabled.
        val optionState = if (optionEnabled) StringDecoder.decodeXor("", "")
        else StringDecoder.decodeXor("", "")
        clearModule.setOption(optionLead, optionState)

        // Both caller values are handed to setOption unchanged; this method does no null check on
        // them.
        clearModule.setOption(StringDecoder.decodeXor("", ""), optionValue)
        clearModule.setOption(StringDecoder.decodeXor("", ""), extraValue)
    }
}
