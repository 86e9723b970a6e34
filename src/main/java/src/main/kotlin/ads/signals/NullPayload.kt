package ads.signals

/**
 * Holds no state: all instances are equal, hash to zero, and print as the text null.
 */
class NullPayload {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is NullPayload) return false
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "null"
    }
}
