package app.sort

import iv.dradatia.db.DailyAmenWord

/**
 * Orders list items; [kind] 4 orders the words of a devotion amen by their place in the verse.
 */
class ItemComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        4 -> (a as DailyAmenWord).index.compareTo((b as DailyAmenWord).index)
        else -> throw IllegalArgumentException("ItemComparator has no kind $kind")
    }
}
