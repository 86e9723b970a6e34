package model

import com.butter.junk.cleaner.phone.R

/** One category row of the junk scan (a TrashCategory type): its label, icon, size and whether it is selected. */
class CategoryItem(@JvmField val type: Int, @JvmField val labelRes: Int, @JvmField var size: Long) {
    @JvmField
    var isSelected = true

    val iconRes: Int get() = R.drawable.base_category_icon
    val checked: Boolean get() = isSelected

    companion object {
        /** The row of a category type (see TrashCategory.type), or null for a type the list does not show. */
        @JvmStatic
        fun create(type: Int, size: Long): CategoryItem? {
            val label = when (type) {
                32 -> R.string.base_category_cache
                33 -> R.string.base_category_residual
                34 -> R.string.base_category_apk
                35 -> R.string.base_category_big
                36 -> R.string.base_category_temp
                323 -> R.string.base_category_empty
                else -> return null
            }
            return CategoryItem(type, label, size)
        }
    }

    @JvmField
    var scanFinished = false
}
