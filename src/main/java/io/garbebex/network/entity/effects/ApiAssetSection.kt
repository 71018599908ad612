/*
 * Groups a list of room assets under one type label.
 */
package io.garbebex.network.entity.effects

import com.google.gson.annotations.SerializedName

class ApiAssetSection(
    @SerializedName("effects") val effects: List<ApiRoomAsset>,
    @SerializedName("type") val type: String
)
