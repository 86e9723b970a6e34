/*
 * Supplies a Kotlin function-typed comparator for sorting repeat-file groups, with the key chosen
 * by sortType.
 */
package app.junk.result

import com.zaldero.cleaner.app.main.adapter.RepeatFileGroupModel

// Orders groups by modify time (type 0) or by total size, larger values first
class SortComparator(private val sortType: Int) : (RepeatFileGroupModel, RepeatFileGroupModel) -> Int {
    /**
     * This is fixed at 1, so only the first arm of each if below ever runs, comparing the second
     * model against the first.
     */
    private val ascending = 1
    override fun invoke(firstModel: RepeatFileGroupModel,
                        secondModel: RepeatFileGroupModel): Int {
        return when (sortType) {
            // For example, with times 5 and 9, compare(9, 5) returns 1, so the group with time 5
            // sorts after the one with 9.
            0 -> if (ascending == 1) java.lang.Long.compare(secondModel.latestModifyTime.toLong(), firstModel.latestModifyTime.toLong()) else java.lang.Long.compare(
                    firstModel.latestModifyTime.toLong(), secondModel.latestModifyTime.toLong())
            else -> if (ascending == 1) java.lang.Long.compare(secondModel.totalSize, firstModel.totalSize) else java.lang.Long.compare(
                    firstModel.totalSize, secondModel.totalSize)
        }
    }

}
