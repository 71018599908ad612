package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset

/**
 * Sends the chosen gift asset once the user is authorized (CylaRaFragment.runIfAuthorized runs it),
 * the same way a quick-gift pick does.
 */
class CylaRaGiftHandler(
    private val asset: RoomAsset,
    private val fragment: CylaRaFragment
) : () -> Unit {

    override fun invoke() {
        fragment.onAssetSelected(asset)
    }
}
