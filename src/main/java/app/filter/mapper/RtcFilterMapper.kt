/*
 * Converts between a stored NamedCounts and an RtcFilter: the name maps to the enum constant's
 * name, and first, second and third carry intensity, min and max in that order, so mapToModel
 * output converts back to the same values.
 */
package app.filter.mapper

import app.model3.NamedCounts
import app.upload.Converter
import app.valtara.filter.RtcFilter
import io.garbebex.valtara.domain.entity.filter.RtcFilterName

class RtcFilterMapper : Converter<NamedCounts, RtcFilter> {
    override fun convert(model: NamedCounts): RtcFilter {
        return RtcFilter(
            RtcFilterName.valueOf(model.name),
            model.first,
            model.second,
            model.third
        )
    }

    /** The saved form of a filter, read back by convert. */
    fun mapToModel(filter: RtcFilter) =
        NamedCounts(filter.name.name, filter.intensity, filter.minIntensity, filter.maxIntensity)
}
