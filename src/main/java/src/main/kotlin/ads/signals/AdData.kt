package ads.signals

/**
 * Holds no state: every AdData equals every other, all hash to zero, and toString returns fixed
 * text.
 */
class AdData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is AdData) return false
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "AdData: renderUri=null, metadata='null'"
    }
}
