package audiohost

import android.os.Bundle
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset

/**
 * The audio room screen as its pager and gift views see it: gifts sent and tapped, and saving the
 * live state the page is restored from.
 */
interface CylaRaHost {
    fun onGiftSent(roomAsset: RoomAsset)
    fun onGiftClicked(asset: RoomAsset)
    fun saveLiveState(bundle: Bundle)
}
