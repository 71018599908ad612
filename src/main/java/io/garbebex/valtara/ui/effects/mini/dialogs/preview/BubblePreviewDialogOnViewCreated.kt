package io.garbebex.valtara.ui.effects.mini.dialogs.preview

import app.di.LambdaDispatcher
import app.effectpreview.PreviewPlanUpdater
import app.room.message.Text
import app.room.message.RoomMessage

/**
 * Binds a message to the preview; a body that is not Message.Text fails the cast.
 */
internal class BubblePreviewDialogOnViewCreated(val receiver: BubblePreviewDialog) : (RoomMessage) -> kotlin.Unit {
  override fun invoke(p1: RoomMessage): kotlin.Unit {
    // The binding declares no setter for its header variable: set the field and rebind.
    receiver.binding.mViewModel = p1.header
    receiver.binding.invalidateAll()
    // Only text messages are previewed here
    val message = p1.body as Text
    // The bubble is hidden here while its layer and colour callbacks are attached.
    receiver.binding.includedProfile.bubbleView.visibility = android.view.View.INVISIBLE
    receiver.binding.includedProfile.bubbleView.layersCallback = PreviewPlanUpdater(receiver, 0)
    receiver.binding.includedProfile.bubbleView.userColorCallback = { LambdaDispatcher(23, receiver, p1)(it) }
  }
}
