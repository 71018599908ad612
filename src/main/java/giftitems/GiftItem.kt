package giftitems

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset

/** A gift row of the gift lists: the room asset it offers. */
class GiftItem {
    lateinit var asset: RoomAsset
}
