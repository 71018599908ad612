/*
 * Holds the announcement text being edited, its starting value and a counter label as a
 * data-binding observable, with equality based on the announcement text alone.
 */
package announcement

import androidx.databinding.BaseObservable

class EditAnnouncementModel : BaseObservable() {

    lateinit var announcement: String
    lateinit var original: String

    lateinit var counter: String

    private val maxSymbols = 140

    /**
     * original and counter are ignored, so models with the same text but different counters are
     * equal, and reading an unset announcement throws.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditAnnouncementModel) return false

        if (announcement != other.announcement) return false

        return true
    }

    /**
     * maxSymbols never changes, so this hash still agrees with equals, which compares announcement
     * only.
     */
    override fun hashCode(): Int {
        var result = announcement.hashCode()
        result = 31 * result + maxSymbols
        return result
    }

    override fun toString(): String {
        return "EditAnnouncementModel(_announcement=$announcement, maxSymbols=$maxSymbols)"
    }
}
