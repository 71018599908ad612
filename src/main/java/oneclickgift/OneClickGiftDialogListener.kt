package oneclickgift

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset

/** A screen that hosts the one-click gift dialog (the audio room, a call): told of the gift the dialog sent. */
interface OneClickGiftDialogListener {
    fun onGiftSent(asset: RoomAsset)
}
