/*
 * Shares one callback type across several callers and chooses its behaviour by kind. Each kind
 * casts target and p1 to the types it expects, so a mismatch throws ClassCastException. Kind 0
 * refreshes the result list, kind 1 writes scan progress into the scan fragment, kind 2 delegates,
 * and any other kind formats a type projection as text.
 */
package com.zaldero.cleaner.app.fc.ui.result

import callback.OneArgCallback
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.main.guide.CleanScanAnimFragment
import com.zaldero.cleaner.app.main.guide.ScanProgress
import com.ironsource.nh
import com.ironsource.sdk.controller.v_2
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import app.clean.FileSizeFormatter

class ResultCallback(val target: Any, val kind: Int) : OneArgCallback {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val activity = target as ResultActivity
                val adapter = activity.adapter
                // The refresh is skipped when there is no adapter or its ad has loaded.
                if (adapter != null && !adapter.adLoaded) {
                    activity.adapter!!.notifyDataSetChanged()
                }
                return Unit
            }
            1 -> {
                val fragment = target as CleanScanAnimFragment
                val progress = p1 as ScanProgress
                // Both texts use string resources whose placeholders take the item count and two
                // human-readable sizes.
                fragment.binding!!.titleText.text = fragment.getString(R.string.lq, progress.count)
                fragment.binding!!.subtitleText.text =
                    fragment.getString(R.string.h7, FileSizeFormatter.formatSize(progress.junkSize), FileSizeFormatter.formatSize(progress.cacheSize))
                return Unit
            }
            // Returns whatever v_2.a yields for the cast target and argument.
            2 -> return v_2.a(target as v_2, p1 as nh)
        }
        // Renders a type projection as text; a missing variance stands for a star projection.
        target as TypeReference
        val projection = p1 as KTypeProjection
        val variance = projection.variance ?: return "*"
        val type = projection.type
        val typeString = type.toString()
        return when (variance) {
            KVariance.INVARIANT -> typeString
            KVariance.IN -> "" + typeString
            KVariance.OUT -> "out $typeString"
        }
    }
}
