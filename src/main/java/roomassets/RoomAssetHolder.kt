package roomassets

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset

/** A room-asset row; a tap tells listener the holder and its asset (RoomClickListener 22). */
class RoomAssetHolder(val listener: Listener) {
    interface Listener {
        fun onAssetClick(holder: RoomAssetHolder, asset: RoomAsset)
    }
}
