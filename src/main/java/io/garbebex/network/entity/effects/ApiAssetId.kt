/*
 * Wraps one optional integer assetId, which is null by default.
 */
package io.garbebex.network.entity.effects

import com.google.gson.annotations.SerializedName

class ApiAssetId(
    @SerializedName("assetId") val assetId: Int? = null
)
