package io.valtara.domain.core.dm.scenario

import app.valtara.commands.EndCallCommand
import app.valtara.dm.VelveTraRoomView
import io.valtara.domain.core.dm.DMSocket
import io.valtara.domain.core.dm.DmSessionStore
import io.valtara.domain.entity.RoomConnectionState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import chat.paid.Attributes
import app.valtara.invite.AcceptInviteMessage
import app.valtara.invite.CancelInviteMessage
import app.valtara.invite.DeclineInviteMessage
import app.valtara.invite.SendInviteMessage
import chat.paid.VelveTraMessage
import io.garbebex.network.response.Either
import room2.RoomAttributes
import room2.RoomMessage
import room2.RoomState2
import io.valtara.domain.core.dm.scenario.chat.ChangeTypingScenario
import io.valtara.domain.core.dm.scenario.chat.SendMessageScenario
import io.valtara.domain.core.dm.scenario.chat.UpdateMessageAttributesScenario
import io.valtara.domain.core.dm.scenario.invite.AcceptInviteScenario
import io.valtara.domain.core.dm.scenario.invite.CancelInviteScenario
import io.valtara.domain.core.dm.scenario.invite.DeclineInviteScenario
import io.valtara.domain.core.dm.scenario.invite.SendInviteScenario
import io.valtara.domain.core.dm.scenario.room.EndCallScenario
import io.valtara.domain.core.scenario.BaseScenarioDispatcher
import io.valtara.domain.entity.CallDeclineReason
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.dm.VelveTraPaymentType
import io.valtara.domain.entity.dm.VelveTraRoom
import io.profile.data.repository.UserSessionStore

/**
 * Sends each paid direct-message action to its scenario inside canExecute, with a key built from
 * the action name and the room uid.
 */
class VelveTraScenarioDispatcher(
    private val inviteSender: SendInviteScenario,
    private val inviteAcceptor: AcceptInviteScenario,
    private val inviteCanceller: CancelInviteScenario,
    private val inviteDecliner: DeclineInviteScenario,
    private val endCallHandler: EndCallScenario,
    private val typingHandler: ChangeTypingScenario,
    private val chatMessageHandler: SendMessageScenario,
    private val messageUpdater: UpdateMessageAttributesScenario,
    private val socket: DMSocket,
    private val profileRepository: UserSessionStore,
) : BaseScenarioDispatcher() {

    /**
     * The key holds only the room uid, so invites to the same room with different currency, type
     * or source all share "send_invite_<roomUid>". The answer is the opened session's id.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun sendInvite(
        roomUid: String,
        calleeTariffCurrency: CallFeature.CurrencyType,
        type: VelveTraPaymentType,
        calleeTariffSource: CallFeature.Source,
    ) = canExecute("send_invite_$roomUid") {
        inviteSender.execute(
            SendInviteMessage(
                roomUid = roomUid,
                calleeTariffCurrency = calleeTariffCurrency,
                type = type,
                calleeTariffSource = calleeTariffSource
            )
        )
    } as Either<String>

    /** Connects the paid-DM socket, sending the location the session store holds. */
    suspend fun connect(): Either<Unit> = socket.connect(sessionStore.location)

    /** Closes the paid-DM socket. */
    fun disconnect() = socket.disconnect()

    /**
     * Accept, decline and cancel for one room get different keys, e.g. "accept_invite_r1" and
     * "cancel_invite_r1".
     */
    suspend fun acceptInvite(roomUid: String) = canExecute("accept_invite_$roomUid") {
        inviteAcceptor.execute(AcceptInviteMessage(roomUid))
    }

    /**
     * The decline reason is not part of the key: room "r1" uses "decline_invite_r1" whatever the
     * reason.
     */
    suspend fun declineInvite(roomUid: String, reason: CallDeclineReason) =
        canExecute("decline_invite_$roomUid") {
            inviteDecliner.execute(
                DeclineInviteMessage(
                    roomUid = roomUid,
                    reason = reason
                )
            )
        }

    suspend fun cancelInvite(roomUid: String) = canExecute("cancel_invite_$roomUid") {
        inviteCanceller.execute(CancelInviteMessage(roomUid))
    }

    suspend fun endCall(roomUid: String) = canExecute("end_call_$roomUid") {
        endCallHandler.execute(EndCallCommand(roomUid))
    }

    /**
     * Typing on and typing off share one key per room, e.g. "change_typing_r1" for either value of
     * isTyping.
     */
    suspend fun changeTyping(roomUid: String, isTyping: Boolean) =
        canExecute("change_typing_$roomUid") {
            typingHandler.execute(RoomState2(roomUid, isTyping))
        }

    /**
     * The whole list goes in a single RoomAttributes call under one key per room.
     */
    suspend fun updateMessage(roomUid: String, messages: List<Attributes>) = canExecute("update_message_$roomUid") {
        messageUpdater.execute(RoomAttributes(roomUid, messages))
    }

    /** Sends chat messages for the message controller. */
    val messageSender = MessageSender()

    /** Fills the session store when the session joins a room. */
    val roomJoiner = RoomJoiner()

    /** The session this dispatcher serves, and its store; the session sets both when it is built. */
    lateinit var session: VelveTraRoomView

    lateinit var sessionStore: DmSessionStore

    /** What the room's channel reports (room started or reconnected, attribute changes, timeout). */
    val channelEvents = MutableSharedFlow<ChannelEvent>(extraBufferCapacity = 5)

    /** The room connection's state. */
    val sessionState = MutableStateFlow(RoomConnectionState.IDLE)

    /**
     * Sends go straight to the chat scenario without a canExecute key, so several messages to one
     * room can be in flight at once.
     */
    inner class MessageSender {
        @Suppress("UNCHECKED_CAST")
        suspend fun send(message: RoomMessage): Either<VelveTraMessage> =
            chatMessageHandler.execute(message) as Either<VelveTraMessage>
    }

    /**
     * The local member ([DmSessionStore.self]) is whichever of the room's initiator and receiver
     * has the signed-in user's id; the other one is the peer.
     */
    inner class RoomJoiner {
        fun join(store: DmSessionStore, room: VelveTraRoom) {
            val localIsInitiator = profileRepository.getUserId() == room.initiator.userId
            store.self = if (localIsInitiator) room.initiator else room.receiver
            store.peer = if (localIsInitiator) room.receiver else room.initiator
            store.room = room
        }
    }
}
