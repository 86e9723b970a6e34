/*
 * Runs when the result animation finishes: it hides the header and banner, shows the footer, and
 * on the first run builds the recommendation list. Each holder label becomes an index and then a
 * card; labels are skipped if unknown, disabled, turned off in config, or matching the current
 * page. An ad slot is inserted at a clamped position and the adapter is attached. Next it tracks a
 * page event and may show one follow-up prompt, unless an insert ad succeeded, an ad is showing,
 * or a five-star dialog is pending.
 */
package com.zaldero.cleaner.app.fc.ui.result

import app.ui.action.CardAction
import app.ui.action.ChatCleanCard
import app.ui.action.ClickActionListener
import app.ui.action.DialogCleanCard
import app.ui.action.DisabledCard
import app.ui.action.HiddenCard
import app.ui.action.JunkCleanCard
import app.ui.action.PhotoBackupCard
import app.ui.action.PhotoBlurCard
import app.ui.action.PhotoCleanCard
import app.ui.action.PhotoDuplicateCard
import app.ui.action.PhotoScanCard
import app.ui.action.PhotoSortCard
import app.ui.action.ReminderCard
import app.ui.action.ResultHolder
import app.ui.action.ScanResultCard
import analytics.AnalyticsTracker
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.ads.AdManager
import com.zaldero.cleaner.app.filecleaner.helper.RatingHelper
import com.zaldero.cleaner.app.push.FullScreenPromptHelper
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.PackageChecker
import com.google.android.material.appbar.AppBarLayout
import app.config.ConfigLoader
import extracard.ExtraCard

/**
 * Reads and writes the activity's binding, adapter, items and flags. The binding, page info and
 * view model are force-unwrapped, so all must be set before the animation ends.
 */
class ResultAnimationEndListener(
    val activity: ResultActivity,
) : AnimatorListenerAdapter() {
    companion object {
        /**
         * Lower bound used when turning the ad policy position into a list index.
         */
        const val ZERO = 0
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        val binding = activity.binding!!
        // Clearing the view's listeners, this one included, stops later end events on the same
        // view from re-running this method.
        binding.animationView.removeAllAnimatorListeners()
        binding.animationView.clearAnimation()
        binding.headerLayout.visibility = View.GONE
        binding.bannerFrame.visibility = View.GONE
        binding.footerLayout.visibility = View.VISIBLE
        activity.adapter.apply {
            // The list is built only while the activity has no adapter; if one already exists,
            // this block is skipped but the footer, tracking and prompt steps below still run.
            if (this == null) {
                val holder = ResultHolder(activity)
                val info = activity.pageInfo!!
                val result = ArrayList<CardAction>()
                // Cards keep the holder's label order. One specific label is dropped when its
                // checked package is not installed.
                holder.labels.forEach { label ->
                    if (TextUtils.equals(label, StringDecoder.decode("", "")) &&
                        !PackageChecker.isInstalled(StringDecoder.decode("", ""))
                    ) {
                        return@forEach
                    }
                    // The card for the page being shown is not offered again as a recommendation.
                    if (TextUtils.equals(info.name, label)) {
                        return@forEach
                    }
                    // A label that matches none of the branches gives -1 and then null, so it adds
                    // nothing. When two branches compare equal, the earlier one wins.
                    val action = when (label) {
                        StringDecoder.decode("", "") -> 0
                        StringDecoder.decode("", "") -> 1
                        StringDecoder.decode("", "") -> 2
                        StringDecoder.decode("", "") -> 3
                        StringDecoder.decode("", "") -> 4
                        StringDecoder.decode("", "") -> 5
                        StringDecoder.decode("", "") -> 6
                        StringDecoder.decode("", "") -> 7
                        StringDecoder.decode("", "") -> 8
                        StringDecoder.decode("", "") -> 9
                        StringDecoder.decode("", "") -> 10
                        StringDecoder.decode("", "") -> 11
                        StringDecoder.decode("", "") -> 12
                        StringDecoder.decode("", "") -> 13
                        StringDecoder.decode("", "") -> 14
                        StringDecoder.decode("", "") -> 15
                        StringDecoder.decode("", "") -> 16
                        StringDecoder.decode("", "") -> 17
                        holder.title -> 18
                        holder.summary -> 19
                        else -> -1
                    }.let { x ->
                        when (x) {
                            // Indices 0 to 11 each build their own card type from the page name;
                            // 12 to 17 share ClickActionListener, which is also given the label.
                            0 -> ReminderCard(holder.activity, info.name)
                            1 -> ScanResultCard(holder.activity, info.name)
                            2 -> PhotoBackupCard(holder.activity, info.name)
                            3 -> ChatCleanCard(holder.activity, info.name)
                            4 -> JunkCleanCard(holder.activity, info.name)
                            5 -> DialogCleanCard(holder.activity, info.name)
                            6 -> PhotoCleanCard(holder.activity, info.name)
                            7 -> PhotoDuplicateCard(holder.activity, info.name)
                            8 -> PhotoBlurCard(holder.activity, info.name)
                            9 -> PhotoSortCard(holder.activity, info.name)
                            10 -> PhotoScanCard(holder.activity, info.name)
                            11 -> ExtraCard(holder.activity, info.name)
                            in 12..17 -> ClickActionListener(
                                holder.activity,
                                label,
                                info.name,
                            )

                            18 -> DisabledCard()
                            19 -> HiddenCard()

                            else -> {
                                null
                            }
                        }
                    }?.let {
                        // Both the card's own flag and the config flag for its label must be true;
                        // return@forEach moves on to the next label.
                        if (!it.isEnabled) {
                            return@forEach
                        }
                        if (!ConfigLoader.isFeatureEnabled(label)) {
                            return@forEach
                        }
                        // One analytics event is sent for each kept card, named from the card's
                        // eventName plus a suffix.
                        result.add(it)
                        AnalyticsTracker.instance().trackEvent(
                            StringDecoder.decode("", ""),
                            "${it.eventName}${StringDecoder.decode("", "")}",
                            info.name,
                        )
                    }
                }
                val loadPolicy =
                    AdManager.loadPolicy(
                        scene = activity.viewModel!!.nativeScene,
                    )
                if (
                    AdManager
                        .canShowAd(
                            scene = activity.viewModel!!.nativeScene,
                        )
                ) {
                    // The policy position counts from 1, so zero or negative becomes index 0 and,
                    // for example, 3 becomes index 2.
                    val p = loadPolicy.position.let {
                        if (it < ZERO || it == 0) {
                            0
                        } else {
                            it.minus(1)
                        }
                    }
                    // Index equal to the size appends at the end. A larger one would make add
                    // throw, so it falls back to 0: with 4 cards and position 6, p is 5, which is
                    // over 4, giving 0.
                    val pp = if (p <= result.size) {
                        p
                    } else {
                        Logger.log(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                        )
                        0
                    }
                    // The ad slot is a DisabledCard at that index, shifting the later cards down
                    // by one.
                    result.add(pp, DisabledCard())
                }
                activity.apply {
                    // Items are set first because the adapter below is built from activity.items.
                    items = result
                }
                binding.itemList.layoutManager = LinearLayoutManager(activity.applicationContext)
                // The adapter also receives the native ad scene through its nativeAd field.
                activity.adapter = ResultRecommendCardAdapter(
                    activity.items,
                    activity.applicationContext,
                    activity,
                ).also { adapter ->
                    adapter.nativeAd = activity.viewModel!!.nativeScene
                }
                binding.itemList.adapter = activity.adapter
            }
        }
        val layoutParams =
            binding.footerLayout.layoutParams as AppBarLayout.LayoutParams
        // This replaces any existing scroll flags; assigning the params back makes the view lay
        // out again with the new flag.
        layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        binding.footerLayout.layoutParams = layoutParams
        binding.itemList.visibility = View.VISIBLE
        binding.itemList.scheduleLayoutAnimation()
        val extra = activity.extraText
        val info = activity.pageInfo!!
        val source = activity.viewModel!!.source
        // The page event is sent on every animation end, whether or not the list was built this
        // time.
        AnalyticsTracker.instance().trackPageEvent(
            info.name,
            info.name + StringDecoder.decode("", ""),
            extra,
            source,
        )
        // While a successful insert ad or a showing ad is on screen, no prompt is shown now; the
        // pending flag is set instead.
        if (activity.initialized || activity.adShowing) {
            activity.fragmentDialogPending = true
            Logger.log(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
            )
            return
        }
        if (activity.fiveStarPending) {
            Logger.log(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
            )
            return
        }
        // A true result from requestRatingPrompt ends the method. Otherwise the five-star dialog
        // takes priority, and the full-screen prompt is used only for one specific page.
        if (!activity.requestRatingPrompt()) {
            when {
                RatingHelper.shouldShowRatingPrompt() -> activity.showFiveStarDialog(
                    activity,
                )

                activity.pageInfo!!.name == StringDecoder.decode("", "") ->
                    FullScreenPromptHelper.showPrompt(
                        activity,
                        ResultFlagSetter(activity, 2),
                    )
            }
        }
    }
}
