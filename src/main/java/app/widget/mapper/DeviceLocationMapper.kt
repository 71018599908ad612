/*
 * Maps an optional API location to a DeviceLocation. It falls back to RoomConfigFactory's default
 * when the location, its first two coordinates or its country code are missing, and a missing
 * region becomes an empty string.
 */
package app.widget.mapper

import app.upload.Converter
import io.garbebex.network.entity.widget.ApiDeviceLocation
import location.model.DeviceLocation
import location.model.RoomConfigFactory

class DeviceLocationMapper : Converter<ApiDeviceLocation?, DeviceLocation> {

    override fun convert(from: ApiDeviceLocation?): DeviceLocation = mapLocation(from)

    companion object {
        @JvmStatic
        fun mapLocation(location: ApiDeviceLocation?): DeviceLocation {
            location ?: return RoomConfigFactory.createDefault()

            val coordinateList = location.coordinates
            // A null list fails the !! and a list shorter than two fails the index; both
            // exceptions are caught and give null coordinates. For example, [10.5, 20.25] gives
            // latitude 10.5 and longitude 20.25 as a float.
            val coordinates = runCatching {
                val latitude = coordinateList?.get(0)!!
                val longitude = coordinateList[1]
                latitude to longitude
            }.getOrNull()
            val country = location.countryCode
            val region = location.region ?: ""

            return if (coordinates != null && country != null) {
                DeviceLocation(
                    coordinates.first,
                    coordinates.second.toFloat(),
                    country,
                    region
                )
            } else {
                RoomConfigFactory.createDefault()
            }
        }
    }
}
