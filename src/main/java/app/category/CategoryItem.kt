package app.category

import com.butter.junk.cleaner.phone.R

/** A category row of the junk screen: the trash category type, its size and whether it is to be cleaned. */
class CategoryItem(@JvmField val type: Int, @JvmField var size: Long, @JvmField val labelRes: Int) {
    @JvmField
    val iconRes = R.mipmap.be

    // every category is selected once the scan ends
    @JvmField
    var isSelected = true

    @JvmField
    var scanFinished = false

    companion object {
        /** The row of a category type the junk helper scans; null for other types. */
        @JvmStatic
        fun create(type: Int, size: Long): CategoryItem? {
            val label = when (type) {
                32 -> R.string.ie
                33 -> R.string.ig
                34 -> R.string.id
                36 -> R.string.md
                323 -> R.string.ic
                else -> return null
            }
            return CategoryItem(type, size, label)
        }
    }
}
