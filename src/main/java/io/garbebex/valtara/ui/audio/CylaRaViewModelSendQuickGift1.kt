/*
 * Sends one public gift of the given asset to a single recipient picked from the current room,
 * through the view model's sendGift. If no recipient can be picked, the exception's text is
 * resolved against the application and posted as a toast instead of sending.
 */
package io.garbebex.valtara.ui.audio

import android.app.Application
import androidx.fragment.app.FragmentActivity
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.room_asset.GiftMode
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.exception.IllegalGiftRecipientException
import io.common.resources.resolveText

class CylaRaViewModelSendQuickGift1(private val viewModel: CylaRaViewModel, private val requester: FragmentActivity, private val asset: RoomAsset)  {

	suspend operator fun invoke () {

		try {
			// Picks the participant that receives the gift; throws when nobody can receive it
			val giftRecipients = viewModel.giftRecipientFactory.chooseRecipient(
				room = viewModel.roomManager,
				ownerId = viewModel.getCurrentRoom()?.owner?.userId.orEmpty()
			)
			// The request takes a list, so the single chosen recipient is wrapped in one.
			val recipients = listOf(giftRecipients)
			val giftMode =  GiftMode.PUBLIC
			val giftRequest = RoomGiftRequest(asset, recipients, 1, giftMode, true, "AUDIO_TAB")
			viewModel.sendGift(giftRequest, false, requester)
		} catch (e: IllegalGiftRecipientException) {
			viewModel.toastMessages
				.post("${e.text.resolveText(viewModel.getApplication())}")
		}
	}
}
