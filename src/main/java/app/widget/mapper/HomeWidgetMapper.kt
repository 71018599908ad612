/*
 * Builds a HomeWidget from API widget data, mapping the location through DeviceLocationMapper and
 * passing the token and error through unchanged.
 */
package app.widget.mapper

import app.upload.Converter
import app.widget.HomeWidget
import io.garbebex.network.entity.widget.ApiHomeWidgetData
import io.garbebex.network.exception.InvalidResponseBodyException

class HomeWidgetMapper : Converter<ApiHomeWidgetData, HomeWidget> {

    override fun convert(from: ApiHomeWidgetData): HomeWidget = map(from)

    override fun map(from: ApiHomeWidgetData): HomeWidget {
        // Runs outside the try, so an exception here is not wrapped; only exceptions from the
        // HomeWidget constructor become InvalidResponseBodyException.
        val location = DeviceLocationMapper.mapLocation(from.location)
        return try {
            HomeWidget(
                location,
                from.token,
                from.error
            )
        } catch (e: Exception) {
            throw InvalidResponseBodyException(e)
        }
    }
}
