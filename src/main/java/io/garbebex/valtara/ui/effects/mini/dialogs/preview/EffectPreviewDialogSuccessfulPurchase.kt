/*
 * Handles a demo message event: it emits an AssetClickedEvent for the asset on the shared bus,
 * then closes the dialog.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs.preview

import app.valtara.assets.AssetClickedEvent
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset

internal class EffectPreviewDialogSuccessfulPurchase(val receiver: EffectPreviewDialog) : (RoomAsset) -> kotlin.Unit {
  override fun invoke(p1: RoomAsset): kotlin.Unit {
    receiver.planViewModel.mutableEvents.tryEmit(AssetClickedEvent(p1))
    // Dismissing with state loss allowed avoids the exception that a plain dismiss throws after
    // the state has been saved.
    receiver.dismissAllowingStateLoss()
  }
}
