/*
 * Maps an asset name to the seat and room privileges it grants.
 */
package app.room.navigation

import io.garbebex.valtara.domain.entity.room_asset.AssetFeature

object RoomFeatures {

    /**
     * Only "garians" gets the six features, compared via lowercase(), so "Garians" qualifies. Any
     * other name gets an empty list.
     */
    fun featuresFor(name: String): List<AssetFeature> {
        if (name.lowercase() != "garians") return listOf()
        return listOf(
            AssetFeature.TAKE_SEAT_WITHOUT_APPROVAL,
            AssetFeature.TAKE_LOCKED_SEAT,
            AssetFeature.CANT_BE_KICKED_OUT_FROM_SEAT,
            AssetFeature.CANT_BE_BANNED_FROM_ROOM,
            AssetFeature.CANT_BE_KICKED_OUT_FROM_ROOM,
            AssetFeature.CANT_BE_MUTED
        )
    }
}
