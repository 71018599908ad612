/*
 * Compares the name of a filter's name property with the name of filterType, passing both and
 * false to AC.w.b0; both kinds make the same call.
 */
package app.filter

import app.valtara.filter.RtcFilter
import io.garbebex.valtara.domain.entity.filter.RtcFilterType

class FilterTypeMatcher(val filterType: RtcFilterType, val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> AC.w.b0(
            (arg as RtcFilter).name.name,
            filterType.name,
            false
        )

        else -> AC.w.b0((arg as RtcFilter).name.name, filterType.name, false)
    }
}
