package config

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.valtara.domain.entity.room.RoomShort

/**
 * A pending reward-ad request: the asset the ad unlocks and the room the gift goes to.
 */
class HelpCategory(val asset: RoomAsset, val room: RoomShort)
