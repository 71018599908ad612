/*
 * Gson model of a geographic location with a place name, coordinates, country code and timezone
 * id, all kept as nullable strings. It compares by value over all five fields, and hashCode folds
 * the same five fields so equal locations hash alike.
 */
package io.garbebex.network.entity.core

import com.google.gson.annotations.SerializedName

class ApiGeoLocation {

    /**
     * Snake_case JSON keys map onto camelCase properties here, such as place_name to placeName.
     */
    @SerializedName("place_name")
    var placeName:String? = null

    /**
     * Coordinates are strings, so equals compares their text: 12.5 and 12.50 count as different
     * locations.
     */
    @SerializedName("latitude")
    var latitude:String? = null

    @SerializedName("longitude")
    var longitude:String? = null

    @SerializedName("country_code")
    var countryCode:String? = null

    @SerializedName("timezone_id")
    var timezoneId:String? = null

    override fun toString(): String {
        return "ApiGeoLocation(placeName=$placeName, latitude=$latitude, longitude=$longitude, " +
                "countryCode=$countryCode, timezoneId=$timezoneId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiGeoLocation) return false
        if (placeName != other.placeName) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (countryCode != other.countryCode) return false
        if (timezoneId != other.timezoneId) return false
        return true
    }

    /**
     * Each step computes 31 * result plus the next field's hash, null adding 0; with only
     * placeName set, the result is placeName's hash times 31 to the fourth power, wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = placeName?.hashCode() ?: 0
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (timezoneId?.hashCode() ?: 0)
        return result
    }


}
