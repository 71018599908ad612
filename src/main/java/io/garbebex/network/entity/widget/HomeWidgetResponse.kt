/*
 * Wraps a widget response: a code, a message, the widget under data and a location under gm.
 */
package io.garbebex.network.entity.widget

import com.google.gson.annotations.SerializedName

class HomeWidgetResponse {
    @SerializedName("code")
    var mCode = 0

    /**
     * Gson accepts either msg or message as the key.
     */
    @SerializedName(value = "msg", alternate = ["message"])
    var mMessage: String? = null

    @SerializedName("data")
    var mData: ApiHomeWidget? = null

    @SerializedName("gm")
    var location: ApiDeviceLocation? = null

}
