/*
 * Applies state changes to the photo-clean screen. With action 0 the argument must be a
 * PhotoScanSettings, which sets up the action button, the video checkbox and the list refresh.
 * With any other action it must be a PhotoScanState, and each state switches the screen
 * differently. Idle plays the icon animation, while progress opens ResultActivity with a CleanItem
 * and finishes the screen. Finished and cancelled switch the footer, and a result builds the
 * grouped photo grid. A state of the wrong type makes the cast throw, and the method returns Unit
 * in every case.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import app.adapter.PhotoGroupAdapter
import app.adapter.PlaceholderAdapter
import app.adapter.SimilarPhotoAdapter
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import callback.OneArgCallback
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.ui.result.ResultActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.log.Logger
import app.excuse.ExcuseTimer
import cleaner.model.CleanItem

class PhotoStateHandler(private val fragment: PhotoCleanActivity, private val action: Int) :
    OneArgCallback {

    override fun invoke(state: Any?): Any {
        when (action) {

            0 -> {
                val settings = state as PhotoScanSettings
                // The action button is shown only for a positive level and hidden for zero or
                // less.
                fragment.viewBinding.actionButton.visibility = if (settings.level > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // For example, level 5 falls in 2..MAX_VALUE and formats k7 with 5, level 1
                // formats k6, and 0 or a negative level uses hm with no argument.
                fragment.viewBinding.actionButton.text = when (settings.level) {
                    in 2..Int.MAX_VALUE -> fragment.getString(R.string.k7, settings.level)
                    1 -> fragment.getString(R.string.k6, settings.level)
                    else -> fragment.getString(R.string.hm)
                }
                fragment.viewBinding.checkBox.isChecked = settings.includeVideos
                // With autoSelect off the adapter is refreshed in full so the rows redraw for the
                // new settings; with it on, no refresh happens here.
                if (!settings.autoSelect) fragment.viewBinding.recyclerView.adapter?.notifyDataSetChanged()
                // The log message joins level, includeVideos and autoSelect into one line.
                Logger.log(
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", "") + settings.level + "," + settings.includeVideos + StringDecoder.decodeXor("", "") + settings.autoSelect
                )
            }
            else -> {
                when (val scanState = state as PhotoScanState) {
                    is PhotoScanState.IdleState -> {
                        // Reading lottieBindingLazy.value creates the binding on first access, and
                        // both lines then use that same instance.
                        fragment.lottieBindingLazy.value.containerLayout.visibility = View.VISIBLE
                        fragment.lottieBindingLazy.value.iconImage.startAnimation(
                            AnimationUtils.loadAnimation(
                                fragment,
                                R.anim.m
                            )
                        )
                        AnimationUtils.loadAnimation(fragment, R.anim.a1)
                    }
                    is PhotoScanState.ProgressState -> {
                        // The feature name is recorded before this screen is closed.
                        ExcuseTimer.recordExcuse(fragment.getFeatureName())
                        // The scanned byte count and the page type go into the CleanItem that is
                        // shown on the result screen.
                        val cleanItem =
                            CleanItem.FACTORY.create(scanState.bytes, fragment.pageType)

                        ResultActivity.LAUNCHER.start(
                            fragment,
                            cleanItem,
                            fragment.extraText,
                            fragment.extraValue
                        )
                        // Finishing here means the result screen replaces the scan screen instead
                        // of stacking on it.
                        fragment.finish()
                    }
                    is PhotoScanState.FinishedState -> {
                        // Unlike the result state, this state shows the end view from
                        // linearBindingLazy and does not build a list.
                        fragment.onScanFinished()
                        fragment.viewBinding.footerBinding.customView.showSecondaryView()
                        fragment.viewBinding.footerBinding.root.visibility = View.GONE
                        fragment.linearBindingLazy.value.root.visibility = View.VISIBLE
                        ExcuseTimer.recordExcuse(fragment.getFeatureName())
                    }
                    is PhotoScanState.CancelledState -> {
                        // The cancelled state only reports and switches the footer to its primary
                        // view; the list and bindings are left as they are.
                        AnalyticsHelper.reportUnconditional(
                            fragment.extraText,
                            fragment.getFeatureName(),
                            fragment.extraValue
                        )
                        fragment.viewBinding.footerBinding.customView.showPrimaryView()
                    }
                    is PhotoScanState.ResultState -> {
                        fragment.onScanFinished()
                        // The result state shows the scroll view and hides the footer before it
                        // fills the list.
                        fragment.viewBinding.scrollView.visibility = View.VISIBLE
                        fragment.viewBinding.footerBinding.customView.showSecondaryView()
                        fragment.viewBinding.footerBinding.root.visibility = View.GONE
                        // The title text depends on whether everything is selected.
                        fragment.viewBinding.titleText.setText(
                            if (scanState.selectAll) {
                                R.string.hd
                            } else {
                                R.string.i4
                            }
                        )
                        // The checkbox and the title share one kind of listener, so tapping either
                        // does the same thing.
                        listOf(
                            fragment.viewBinding.checkBox,
                            fragment.viewBinding.titleText
                        ).forEach { it.setOnClickListener(PhotoClickListener(0, fragment)) }
                        // position is shown as plain text.
                        fragment.viewBinding.subtitleText.text = scanState.position.toString()
                        // Each group adds a header adapter followed by a photo adapter. For
                        // example, two categories with 2 and 1 groups give 6 adapters, and 7 with
                        // the placeholder.
                        val adapters = scanState.categories.mapIndexed { index1, category ->
                            category.mGroupList.mapIndexed { index2, group ->
                                listOf(
                                    PhotoGroupAdapter(index1 == 0 && index1 == index2).also {
                                        it.items = listOf(group)
                                    },
                                    SimilarPhotoAdapter(fragment.similarListener).also {
                                        it.items = group.mItemList
                                    }
                                )
                            }.flatten()
                        }.flatten()
                        // The placeholder always comes first, so it sits ahead of all the group
                        // adapters.
                        val adapter = ConcatAdapter(listOf(PlaceholderAdapter()) + adapters)
                        fragment.viewBinding.recyclerView.adapter = adapter
                        // The grid has 3 columns, and PhotoSpanSizeLookup decides each row's span
                        // from the combined adapter.
                        fragment.viewBinding.recyclerView.layoutManager =
                            GridLayoutManager(fragment, 3).also {
                                it.spanSizeLookup = PhotoSpanSizeLookup(adapter)
                            }
                        // The action button gets its listener only once a result has been built.
                        fragment.viewBinding.actionButton.setOnClickListener(PhotoClickListener(1, fragment))
                    }
                }
            }
        }
        // Both branches fall through to this one return, so every call returns Unit.
        return Unit
    }
}
