/*
 * RecyclerView adapter for result-screen cards that chooses layout and binding from each
 * CardAction's style. Style 0 fills a three-text card with click listeners, and style 1 is a frame
 * that hosts a native ad and applies the enabled flag to its whole view tree. While adLoaded is
 * false, every bind of a style-1 item launches updateItemNativeAdView in the owner's
 * lifecycleScope, which shares nativeAd, adLoaded and context with this class. nativeAd must be
 * set before any style-1 item is bound.
 */
package com.zaldero.cleaner.app.fc.ui.result

import app.ui.action.CardAction
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.base.BindingAdapter
import app.base.BindingHolder
import com.jallazo.AdScene
import com.butter.junk.cleaner.phone.R
import app.databinding.FrameBaseBinding
import app.databinding.ThreeTextImageBaseBinding
import kotlinx.coroutines.launch

class ResultRecommendCardAdapter(
    list: List<CardAction?>?,
    context: Context?,
    lifecycleOwner: ResultActivity
) : BindingAdapter<CardAction?, ViewDataBinding>(context!!, list as MutableList<CardAction?>?) {
    val lifecycleOwner: LifecycleOwner = lifecycleOwner

    /**
     * When no ad has loaded yet, the new flag is only stored and takes effect at the next natural
     * bind of the frame.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (adLoaded) { // Rebind only once the ad has been loaded
            notifyDataSetChanged()
        }
    }

    var nativeAd: AdScene? = null
    /**
     * Set by updateItemNativeAdView; it also gates both the load launch in bindItem and the rebind
     * in setEnabled.
     */
    var adLoaded = false
    @JvmField var enabled = true


    override fun bindItem(binding: ViewDataBinding, item: CardAction?, holder: BindingHolder<ViewDataBinding>, position: Int) {
        when (item!!.style) {
            0 -> {
                val threeTextBinding = binding as ThreeTextImageBaseBinding
                threeTextBinding.iconImage.setImageResource(item.iconRes)
                threeTextBinding.titleText.setText(item.buttonRes)
                threeTextBinding.subtitleText.setText(item.titleRes)
                threeTextBinding.actionText.setText(item.summaryRes)
                // Root and title each get their own listener, told apart only by the last
                // argument.
                threeTextBinding.root.setOnClickListener(ResultClickListener(item, binding, 0))
                threeTextBinding.titleText.setOnClickListener(
                        ResultClickListener(
                                item,
                                binding,
                                1
                        )
                )
            }
            1 -> {
                val frameBinding = binding as FrameBaseBinding
                // Called without excluded ids, so every view under frameRoot is toggled.
                setViewTreeEnabled(frameBinding.frameRoot, enabled)
                if (!adLoaded) {
                    // lifecycleScope cancels this coroutine when the owner is destroyed, which
                    // also ends a wait for an ad.
                    lifecycleOwner.lifecycleScope.launch {
                        updateItemNativeAdView(frameBinding)
                    }
                }
            }
            // Style 2 shares the frame layout but binds nothing into it.
            2 -> {
                val frameBinding = binding as FrameBaseBinding
            }
            else -> {
            }
        }
    }

    /**
     * viewType is the item's style, so styles 1 and 2 inflate the same layout and every other
     * style uses the other one.
     */
    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            1, 2 -> R.layout.cr
            else -> R.layout.cq
        }
    }

    /**
     * Any null item throws here before binding.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position]!!.style
    }

    companion object {
        /**
         * Linear scan over ids; with no ids given it returns false, e.g. containsId(5, 3, 5) is
         * true and containsId(5) is false.
         */
        fun containsId(value: Int, vararg ids: Int): Boolean {
            for (id in ids) {
                if (id == value) {
                    return true
                }
            }
            return false
        }

        /**
         * Recursive walk that sets isEnabled on every view whose id is not excluded; an excluded
         * ViewGroup keeps its own state, but its children are still visited and changed. Nested
         * ViewGroups are set once in the loop and again at the start of the recursive call, always
         * to the same value.
         */
        fun setViewTreeEnabled(v: View?, enabled: Boolean, vararg excludedIds: Int) {
            if (v == null) {
                return
            }
            if (v is ViewGroup) {
                if (!containsId(v.id, *excludedIds)) {
                    v.isEnabled = enabled
                }
                val count = v.childCount
                for (i in 0 until count) {
                    val child = v.getChildAt(i)
                    if (child is ViewGroup) {
                        if (!containsId(child.id, *excludedIds)) {
                            child.isEnabled = enabled
                        }
                        setViewTreeEnabled(child, enabled, *excludedIds)
                    } else {
                        if (!containsId(child.id, *excludedIds)) {
                            child.isEnabled = enabled
                        }
                    }
                }
            } else {
                if (!containsId(v.id, *excludedIds)) {
                    v.isEnabled = enabled
                }
            }
        }
    }
}
