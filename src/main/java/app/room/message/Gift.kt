/*
 * Room message pairing a RoomAsset with its GiftOptions, encoded through GiftSerializer.
 */
package app.room.message

import io.garbebex.valtara.domain.entity.room_asset.GiftOptions
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import kotlinx.serialization.Serializable

@Serializable(with = GiftSerializer::class)
data class Gift(
    val asset: RoomAsset,
    val options: GiftOptions
): Message()
