/*
 * Ties a sender to an asset and options. The total is the plan's costInInr times giftCount, for
 * example 50 × 3 = 150.
 */
package app.room.asset2

import io.garbebex.valtara.domain.entity.room_asset.GiftOptions
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.valtara.domain.entity.RoomMember

class GiftRequest(
    val sender: RoomMember,
    val asset: RoomAsset,
    val options: GiftOptions,
) {
    fun getTotalCost(): Int {
        return asset.assetPlan.costInInr * options.giftCount
    }
}
