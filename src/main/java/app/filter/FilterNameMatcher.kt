package app.filter

import app.valtara.filter.RtcFilter

/**
 * Checks whether a [RtcFilter] has the same filter name as [filterItem].
 * Every kind compares the same way.
 */
class FilterNameMatcher(
    val filterItem: RtcFilter,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Non-RtcFilter input throws ClassCastException. The Boolean result is returned as Any.
     */
    override fun invoke(filter: Any?): Any = when (kind) {
        0 -> (filter as RtcFilter).name == filterItem.name
        else -> (filter as RtcFilter).name == filterItem.name
    }
}
