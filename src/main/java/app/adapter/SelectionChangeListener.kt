/*
 * Reacts to user checkbox toggles in three lists, chosen by the type code given at construction,
 * and ignores changes not made by a press, such as setChecked during binding. Code 0 forwards a
 * photo item's selection to the similar-photo API. Code 1 flips a scan item and asks the
 * file-group helper to recount and notify. Any other code flips a junk category, feeds the
 * matching trash category to the clear helper, then refreshes the host activity's size texts and
 * clean button.
 */
package app.adapter

import android.widget.CompoundButton
import android.widget.TextView
import app.clean.FileSizeFormatter
import app.databinding.LottieRecyclerBaseBinding
import entity.ScanItem
import model.CategoryItem
import viewmodel.TrashListPresenter as Presenter
import app.junk.result.JunkScanFragment
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.fc.ui.JunkCleanerActivity
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo

/**
 * target and data swap roles by code. For 0, target is the item and data the adapter; for 1,
 * target is the adapter and data the item; otherwise target is the category and data the adapter.
 */
internal class SelectionChangeListener(
        private val type: Int, private val target: Any?,
        private val data: Any?
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        // 0: similar photo item, 1: file group item, otherwise: junk category
        when (type) {
            0 -> {
                val childData = target as PhotoSimilarItemInfo
                val groupAdapter = data as PhotoGroupAdapter2
                if (buttonView.isPressed) {
                    // Passes the inverse of the item's stored flag rather than isChecked, and does
                    // not set the flag here itself.
                    groupAdapter.photoSimilarApi.selectItem(childData, !childData.isSelected)
                }
            }

            1 -> {
                val groupAdapter = target as FileGroupAdapter
                val groupData = data as ScanItem
                if (buttonView.isPressed) {
                    val helper = groupAdapter.listener
                    // The flag is flipped before recalculateSelection and notifySelectStateChanged
                    // run.
                    groupData.selected = !groupData.selected
                    helper.recalculateSelection()
                    helper.notifySelectStateChanged()
                }
            }

            else -> {
                val groupData = target as CategoryItem
                val adapter = data as CleanItemAdapter
                if (buttonView.isPressed) {
                    // The category flag is flipped even when the activity has no helper.
                    // Everything after runs only when a helper exists, and that helper is cast to
                    // JunkScanFragment.
                    groupData.isSelected = !groupData.isSelected
                    val activity = adapter.activity
                    val helper = activity.helper
                    if (helper != null) {
                        val fragment: JunkScanFragment = helper as JunkScanFragment
                        // Categories are looked up by type. A type with no entry skips
                        // onCheckedChanged but still refreshes the texts below from the current
                        // selected size.
                        val category: TrashCategory? = fragment.categoriesByType.get(groupData.type)
                        if (category != null) {
                            fragment.clearHelper.onCheckedChanged(category)
                        }
                        val host = fragment.activity
                        val act: JunkCleanerActivity? = host as JunkCleanerActivity?
                        if (act != null) {
                            val binding: LottieRecyclerBaseBinding? = act.binding as LottieRecyclerBaseBinding?
                            if (binding != null) {

                                val cleanTv: TextView? = binding.titleText
                                if (cleanTv != null) {
                                    // The title becomes the R.string.hy text followed by both size
                                    // parts in parentheses: with parts A and B, it reads hy(AB).
                                    cleanTv.text = (act.getString(R.string.hy)
                                            + "("
                                            + FileSizeFormatter.splitSize(fragment.clearHelper.getResultInfo().selectedSize)[0]
                                            + FileSizeFormatter.splitSize(fragment.clearHelper.getResultInfo().selectedSize)[1]
                                            + ")")
                                }
                            }
                        }

                        // From here on, the host and its model are asserted non-null, and the same
                        // activity binding is fetched again for each view.
                        val cleanActivity: JunkCleanerActivity = host!! as JunkCleanerActivity
                        val presenter: Presenter = cleanActivity.model!! as Presenter
                        presenter.updateSelectedSize(fragment.clearHelper.getResultInfo().selectedSize)

                        val subBinding: LottieRecyclerBaseBinding? = cleanActivity.binding as LottieRecyclerBaseBinding?
                        if (subBinding != null) {
                            val subCleanTv: TextView? = subBinding.subtitleText
                            if (subCleanTv != null) {
                                subCleanTv.text = FileSizeFormatter.splitSize(fragment.clearHelper.getResultInfo().selectedSize)[0]
                            }
                        }

                        val sizeBinding: LottieRecyclerBaseBinding? = cleanActivity.binding as LottieRecyclerBaseBinding?
                        if (sizeBinding != null) {
                            val cleanSizeTv: TextView? = sizeBinding.actionText
                            if (cleanSizeTv != null) {
                                cleanSizeTv.text = FileSizeFormatter.splitSize(fragment.clearHelper.getResultInfo().selectedSize)[1]
                            }
                        }

                        val buttonBinding: LottieRecyclerBaseBinding? = cleanActivity.binding as LottieRecyclerBaseBinding?
                        if (buttonBinding != null) {
                            val cleanTv: TextView? = buttonBinding.titleText
                            if (cleanTv != null) {
                                // The clean button title is enabled only while the selected size
                                // is not zero.
                                cleanTv.setEnabled(fragment.clearHelper.getResultInfo().selectedSize != 0L)
                            }
                        }
                    }
                }
            }
        }
    }
}
