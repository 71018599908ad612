package audiohost

import android.os.Bundle
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import oneclickgift.OneClickGiftDialogListener

/**
 * The audio room screen as its pager and gift views see it: gifts sent (the one-click gift dialog's
 * listener) and tapped, and saving the live state the page is restored from.
 */
interface CylaRaHost : OneClickGiftDialogListener {
    fun onGiftClicked(asset: RoomAsset)
    fun saveLiveState(bundle: Bundle)
}
