package ads.signals

/**
 * Holds no state: every instance equals every other, all hash to zero, and toString returns fixed
 * text.
 */
class AdSelectionSignals {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is AdSelectionSignals) return false
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "AdSelectionSignals: null"
    }
}
