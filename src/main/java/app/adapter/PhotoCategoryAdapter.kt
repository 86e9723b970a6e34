/*
 * Binds one row per similar-photo category. Each row gets a label string picked from the
 * category's similar type, its total size formatted as the title, a nested grid of up to four
 * thumbnails through PhotoThumbnailAdapter, and a click handler on cleanerView built with
 * ClickDispatcher code 2. Rows are built from RecyclerListBaseBinding, and all rows share one
 * spacing decoration.
 */
package app.adapter

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingAdapter
import app.base.BindingHolder
import app.base.ClickDispatcher
import app.databinding.RecyclerListBaseBinding
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.fc.ui.adapter.FC14PhotoClearMainAdapterBindData11
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory
import com.qihoo.cleandroid.sdk.utils.FormatUtils

class PhotoCategoryAdapter(
    context: Context?, val label: String,
    list: MutableList<Any>?
) : BindingAdapter<Any, RecyclerListBaseBinding>(context!!, list) {
    /**
     * Shared by every row. It is attached only to a nested list that has no decoration yet, so
     * rebinding a recycled row does not stack extra spacing.
     */
    private val itemDecoration: SpacingItemDecoration = SpacingItemDecoration(context!!)

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.d_
    }

    override fun bindItem(binding: RecyclerListBaseBinding, data: Any, holder: BindingHolder<RecyclerListBaseBinding>, position: Int) {
        val rowBinding = binding as RecyclerListBaseBinding
        // A null entry skips all binding, so a recycled row keeps whatever it last showed.
        val item = data as PhotoSimilarCategory?
        if (item != null) {
            val similarType = item.similarType
            // This local label shadows the constructor's label property. Any similar type not
            // matched below falls back to R.string.ly.
            @StringRes val label: Int = if (similarType === IPhotoSimilar.EnumPhotoSimilarType.BEAUTIFY_PHOTO) {
                R.string.lt
            } else if (similarType === IPhotoSimilar.EnumPhotoSimilarType.CONTINUOUS_SHOOTING) {
                R.string.lv
            } else if (similarType === IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING) {
                R.string.lx
            } else if (similarType === IPhotoSimilar.EnumPhotoSimilarType.BLUR) {
                R.string.lu
            } else if (similarType === IPhotoSimilar.EnumPhotoSimilarType.DARK_BRIGHT) {
                R.string.lw
            } else if (similarType === IPhotoSimilar.EnumPhotoSimilarType.SIMPLE) {
                R.string.lz
            } else if (similarType === IPhotoSimilar.EnumPhotoSimilarType.SNAPSHOT) {
                R.string.m0
            } else {
                R.string.ly
            }
            rowBinding.summaryText.setText(label)
            val fileSize = FormatUtils.formatTrashSize(item.totalSize)
            rowBinding.titleText.setText(fileSize)
            // set icon grid
            val icons = item.getSingleList()
            // A fresh layout manager and a fresh thumbnail adapter are made on every bind,
            // replacing those left on the recycled row.
            val layoutManager: RecyclerView.LayoutManager = FC14PhotoClearMainAdapterBindData11()
            val recyclerView = rowBinding.recyclerList
            recyclerView.setLayoutManager(layoutManager)
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(itemDecoration)
            }
            // item.count is handed over as the total so the fourth thumbnail can show how many
            // photos are left out.
            recyclerView.setAdapter(PhotoThumbnailAdapter(icons, item.count, context))

            //set check box
            val l = ClickDispatcher(2, this, item)
            rowBinding.cleanerView.setOnClickListener(l)
        }
    }
}
