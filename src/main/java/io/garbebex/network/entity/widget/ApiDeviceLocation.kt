/*
 * Gson fills this device location from the keys shown; every field stays null when its key is
 * absent.
 */
package io.garbebex.network.entity.widget

import com.google.gson.annotations.SerializedName

class ApiDeviceLocation {
    @SerializedName("ll")
    var coordinates: List<Float>? = null

    @SerializedName("country")
    var countryCode: String? = null

    @SerializedName("region")
    var region: String? = null
}
