/*
 * Chat message payload that carries one room asset as a gift.
 */
package chat.message

import app.support.utils.AppUtils
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset

data class Gift(
    val gift: RoomAsset
) : AppUtils()
