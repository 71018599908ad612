package app.filter.mapper

import app.model3.NamedCounts
import app.upload.Converter
import filter.RtcFilter
import io.garbebex.valtara.domain.entity.filter.RtcFilterName

internal class RtcFilterMapper : Converter<NamedCounts, RtcFilter> {
    override fun convert(model: NamedCounts): RtcFilter {
        val (name, color, data, image) = model
        return RtcFilter(
            RtcFilterName.valueOf(name),
            color,
            data,
            image
        )
    }
}
