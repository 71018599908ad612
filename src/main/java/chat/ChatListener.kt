package chat

import android.view.View
import app.chat.popup.ChatParticipantCallbacks
import app.player.ui.ChatEventListener
import app.room.asset2.GiftRequest
import app.room.message.RoomMessage
import io.garbebex.valtara.domain.entity.RoomDiamondsNudge
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset

/**
 * The private call's chat panel listener (SelveRenFragment is it): the panel's own clicks, the
 * message list's actions (the panel hands it to its MessagesView too: ChatParticipantCallbacks; the
 * call screen answers only getParticipant, onMemberSelected and onMessageDeleted) and the panel's
 * gift, nudge and menu requests. The panel also hands it to its message input, whose send reaches
 * sendChatMessage (its dismiss needs nothing from the screen).
 */
interface ChatListener : ChatEventListener, ChatParticipantCallbacks {
    override fun onMessageAction(giftRequest: GiftRequest) {}
    override fun onMessageIdChanged(str: String) {}
    override fun onMessageLongClick(view: View, roomMessage: RoomMessage) {}
    override fun onMessagePinned(roomMessage: RoomMessage) {}
    override fun onReplyTo(roomMessage: RoomMessage) {}
    override fun onRetry() {}

    fun onChatInputToggled(show: Boolean) {}
    fun onCloseClick() {}
    fun onPlayPauseClick() {}
    fun onSwitchCameraClick() {}

    fun onMessageLongPressed(anchor: View, message: RoomMessage)
    fun onMessageClicked(message: RoomMessage)
    fun onMessageLinkClicked(message: RoomMessage)
    fun onScreenContent()
    fun showGift(gift: GiftRequest)
    fun endCall()
    fun openParticipantProfile()
    fun purchaseDiamondsPlan(nudge: RoomDiamondsNudge)
    fun sendChatMessage(text: String?)
    fun giftsHidden(visibility: Boolean)
    fun showRoomMenu()
    fun sendGiftAsset(asset: RoomAsset)
    fun onOkay()
    fun onLinkClicked(link: String)

    override fun sendMessage(message: String) = sendChatMessage(message)

    override fun onDismiss() {}
}
