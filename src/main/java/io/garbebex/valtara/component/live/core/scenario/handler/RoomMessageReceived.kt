/*
 * Routes one incoming room message, by its body type, into the chat list kept by a MessageBuilder.
 * Gifts become chat entries according to their visibility mode, and their asset effect goes to the
 * effects manager. Rewards reach the dispatcher only when the current participant wrote them, then
 * become chat entries filtered by reward kind. Text, announcements, chat-state changes and tips
 * are added directly. Any other body type is dropped, and every entry is added with index -1.
 */
package io.garbebex.valtara.component.live.core.scenario.handler

import app.audio.focus.splitGiftMessages
import app.room.message.Announcement
import app.room.message.ChatStateChanged
import app.room.message.Gift
import app.room.message.Reward
import app.room.message.RoomMessage
import app.room.message.SelectableRoomMessage
import app.room.message.Text
import app.room.message.TipMessage
import app.room.state.RoomSessionState
import io.garbebex.valtara.component.live.core.util.MessageBuilder
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.reward.GameReward
import io.garbebex.valtara.domain.entity.reward.racing.RacingReward
import io.garbebex.valtara.domain.entity.room_asset.GiftMode

class RoomMessageReceived(
    private val effects: EffectsManager,
) {
    suspend fun execute(
        state: RoomSessionState,
        messageBuilder: MessageBuilder,
        message: RoomMessage,
        isOwnerRoom: Boolean,
        onMessageProcessed: (Any?, Any?) -> Any?,
        dispatcher: (Any?) -> Any?,
    ) {
        when (val body = message.body) {
            is Gift -> {
                buildGiftMessages(message, state, messageBuilder)
                effects.cacheEffect(body.asset.effect)
                // This runs only after the gift entries are added and the effect is cached, with
                // the gift body and its author as arguments.
                onMessageProcessed(body, message.header.author)
            }

            is Reward -> {
                // The dispatcher gets only rewards written by the current member, but the chat
                // entry below is tried for every reward.
                if (state.participant.memberId == message.header.author.memberId) {
                    dispatcher(body)
                }
                insertRewardMessage(message, state, messageBuilder)
            }

            is Text,
            is Announcement,
            is ChatStateChanged,
            is TipMessage,
                -> {
                // An entry is selected only when both checks hold; e.g. in an owner room, text
                // from a member without the Owner role stays unselected.
                val selected = isOwnerRoom && message.header.author.role == RoomMemberRole.Owner
                messageBuilder.addMessage(SelectableRoomMessage(message, selected = selected), -1)
            }

            else -> Unit
        }
    }

    suspend fun buildGiftMessages(
        message: RoomMessage,
        state: RoomSessionState,
        messageBuilder: MessageBuilder,
    ) {
        // This is an unchecked cast, so the message body must be a Gift or this throws
        // ClassCastException.
        val gift = message.body as Gift
        val mediaType = state.getRoomMediaType()

        val options = gift.options

        // A PUBLIC gift is shown to everyone, and a PRIVATE one only to members listed in
        // signalingIds. Each branch needs its own mode, so a gift is never added twice, and other
        // modes add nothing.
        if (options.mode == GiftMode.PUBLIC) {
            splitGiftMessages(message, mediaType).forEach {
                messageBuilder.addMessage(SelectableRoomMessage(it), -1)
            }
        }
        if (options.signalingIds.contains(state.participant.memberId)) {

            if (options.mode == GiftMode.PRIVATE) {
                splitGiftMessages(message, mediaType).forEach {
                    messageBuilder.addMessage(SelectableRoomMessage(it), -1)
                }
            }
        }
    }

    suspend fun insertRewardMessage(
        message: RoomMessage,
        state: RoomSessionState,
        messageBuilder: MessageBuilder,
    ) {
        // Failures while building the reward message are ignored
        runCatching {
            val isMine = message.header.author.memberId == state.participant.memberId
            val reward = (message.body as Reward).reward

            when (reward) {
                is GameReward.LuckyGift -> {
                    // The member's own lucky-gift reward is not added to chat. Only other members'
                    // lucky-gift rewards are shown.
                    if (!isMine) {
                        messageBuilder.addMessage(SelectableRoomMessage(message), -1)
                    }
                }

                is GameReward.CarRacing -> {
                    // This matches on userId, not on memberId as above. If the race result has no
                    // row for this user, nothing is added.
                    val userReward = reward.data.usersData.firstOrNull { it.userId == state.participant.userId }
                    if (userReward != null) {
                        // Show only the current user's entry of the race result
                        val myReward = message.copy(
                            body = Reward(
                                reward = GameReward.CarRacing(
                                    RacingReward(
                                        type = reward.data.type,
                                        usersData = listOf(userReward)
                                    )
                                )
                            )
                        )
                        messageBuilder.addMessage(SelectableRoomMessage(myReward), -1)
                    }
                }
            }
        }
    }
}
