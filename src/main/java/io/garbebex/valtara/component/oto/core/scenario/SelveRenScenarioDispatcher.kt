/*
 * Routes call actions to the matching scenario object and returns that scenario's result. Most
 * actions run inside canExecute from BaseScenarioDispatcher under a string key: invite actions add
 * the uid or call id to the key, while mute, end call and mirror each use one fixed key. Lifecycle
 * changes go through the inherited queue instead. Sending a gift is bracketed by pinning and then
 * clearing a placeholder message. The lateinit session fields must be set before the actions that
 * read them are called.
 */
package io.garbebex.valtara.component.oto.core.scenario

import app.liveroom2.RequestCancelled
import app.liveroom2.RequestFailure
import app.liveroom2.RequestRejected
import app.liveroom2.RoomGiftAction
import app.calls.CallOwnerCheck
import app.audio.focus.RoomMessageFactory
import app.toggle.ToggleOption
import events.MirrorEvent
import events.MuteEvent
import io.garbebex.valtara.component.live.core.util.MessageBuilder
import io.garbebex.valtara.component.oto.core.SelveRenSession
import io.garbebex.valtara.component.oto.core.scenario.camera.FaceDetectionScenario
import io.garbebex.valtara.component.oto.core.scenario.camera.MirrorMyselfScenario
import io.garbebex.valtara.component.oto.core.scenario.camera.MuteMyselfScenario
import io.garbebex.valtara.component.oto.core.scenario.comment.SendCommentScenario
import io.garbebex.valtara.component.oto.core.scenario.comment.SendGiftCommentScenario
import io.garbebex.valtara.component.oto.core.scenario.handler.MemberAttributesChangedHandler
import io.garbebex.valtara.component.oto.core.scenario.handler.SelveRenMessageHandler
import io.garbebex.valtara.component.oto.core.scenario.handler.ResetRoomHandler
import io.garbebex.valtara.component.oto.core.scenario.invite.AcceptInviteScenario
import io.garbebex.valtara.component.oto.core.scenario.invite.CancelInviteScenario
import io.garbebex.valtara.component.oto.core.scenario.invite.DeclineInviteScenario
import io.garbebex.valtara.component.oto.core.scenario.invite.SendInviteScenario
import io.garbebex.valtara.component.oto.core.scenario.life.ChangeLifecycleScenario
import io.garbebex.valtara.component.oto.core.scenario.room.EndCallScenario
import io.garbebex.valtara.component.oto.core.scenario.room.JoinRoomScenario
import io.garbebex.valtara.component.oto.core.scenario.room.LeaveCallScenario
import io.garbebex.valtara.component.oto.core.store.SelveRenSpeakersStore
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.network.response.Either
import io.valtara.domain.core.scenario.BaseScenarioDispatcher
import io.valtara.domain.entity.CallDeclineReason
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.oto.SelveRenType
import javax.inject.Inject
import app.room.message.SelectableRoomMessage

class SelveRenScenarioDispatcher @Inject constructor(
    private val mainDispatcher: RoomMessageFactory,
    private val muteMyselfScenario: MuteMyselfScenario,
    private val sendCommentScenario: SendGiftCommentScenario,
    requestFailure: RequestFailure,
    private val sendCommentSenderScenario: SendCommentScenario,
    requestCancelled: RequestCancelled,
    requestRejected: RequestRejected,
    private val messageHandler: SelveRenMessageHandler,
    private val sendInviteScenario: SendInviteScenario,
    private val acceptInviteScenario: AcceptInviteScenario,
    private val declineInviteScenario: DeclineInviteScenario,
    private val cancelInviteScenario: CancelInviteScenario,
    private val leaveCallScenario: LeaveCallScenario,
    private val endCallScenario: EndCallScenario,
    private val resetRoomHandler: ResetRoomHandler,
    private val joinRoomScenario: JoinRoomScenario,
    private val memberAttributesChangedHandler: MemberAttributesChangedHandler,
    private val mirrorMyselfScenario: MirrorMyselfScenario,
    private val faceDetectionScenario: FaceDetectionScenario,
    private val changeLifecycleScenario: ChangeLifecycleScenario
) : BaseScenarioDispatcher() {

    /**
     * Read only by sendGift, where it goes into the RoomGiftAction; reading it before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var sessionStore: CallOwnerCheck

    /**
     * Passed into the mute, mirror and end call events, so it must be assigned before mute,
     * setMirror or endCall run.
     */
    lateinit var callState: SelveRenSession

    lateinit var selveRenStore: SelveRenSpeakersStore

    /**
     * Every mute call uses the key "mute" whatever aValue is, so mute(true) and mute(false) share
     * one key; setMirror does the same with "mirror".
     */
    suspend fun mute(aValue: Boolean) = canExecute(DISPATCHER_MUTE) {
        muteMyselfScenario.execute(MuteEvent(aValue, callState))
    }

    /**
     * The scenario's Either is returned unchanged; the placeholder is pinned before the scenario
     * runs and cleared after it returns, and progressMessages is invoked after each of those two
     * steps.
     */
    suspend fun sendGift(request: RoomGiftRequest, initTimeFeedItemList: MessageBuilder, progressMessages: () -> Unit): Either<Int> {
        showBottomProgressMessage(true, initTimeFeedItemList, progressMessages)
        val action = RoomGiftAction(sessionStore, mainDispatcher, request)
        val liveRoomAction = sendCommentScenario.execute(action)
        showBottomProgressMessage(false, initTimeFeedItemList, progressMessages)
        return liveRoomAction
    }

    /**
     * Unlike the other actions this is not a suspend function, so it can be called outside a
     * coroutine; it only hands the toggle to the inherited queue.
     */
    fun changeStatus(inChannel: Boolean) {
        // Queued rather than keyed, then the queue is processed right away
        queue.add {
            changeLifecycleScenario.execute(ToggleOption(inChannel))
        }
        restartQueue()
    }

    /**
     * The key carries the uid, so uid "42" gives "send_invite_42"; invites to different users get
     * different keys, while type, mode and source play no part in the key.
     */
    suspend fun sendInvite(uid: String, type: CallFeature.CurrencyType, mode: SelveRenType?, source: CallFeature.Source) = canExecute("${DISPATCHER_SEND_INVITE_UID}_$uid") {
        sendInviteScenario.execute(SendInviteEvent(uid, type, mode, source))
    }

    suspend fun acceptInvite(callId: String) = canExecute("${DISPATCHER_ACCEPT_INVITE_CALL_ID}_$callId") {
        acceptInviteScenario.execute(ActionEvent(callId))
    }

    /**
     * The decline reason is not part of the key, so two declines of one call with different
     * reasons share "decline_invite_<callId>".
     */
    suspend fun declineInvite(callId: String, decline: CallDeclineReason) = canExecute("${DISPATCHER_DECLINE_INVITE_CALL_ID}_$callId") {
        declineInviteScenario.execute(DeclineInviteEvent(callId, decline))
    }

    /**
     * Uses the fixed key "end_call" with no call id, and ends the call held in callState.
     */
    suspend fun endCall() = canExecute(DISPATCHER_END_CALL) {
        endCallScenario.execute(CallEndEvent(callState))
    }

    /**
     * Accept, decline and cancel keys differ by prefix, so cancelling call "c1"
     * ("cancel_invite_c1") never shares a key with accepting it ("accept_invite_c1").
     */
    suspend fun cancelInvite(callId: String) = canExecute("${DISPATCHER_CANCEL_INVITE_CALL_ID}_$callId") {
        cancelInviteScenario.execute(CancelEvent(callId))
    }

    suspend fun setMirror(aValue: Boolean) = canExecute(DISPATCHER_MIRROR) {
        mirrorMyselfScenario.execute(MirrorEvent(aValue, callState))
    }

    // Pins a placeholder message (or clears it) at the bottom, then notifies the caller
    private suspend fun showBottomProgressMessage(v: Boolean, initTimeFeedItemList: MessageBuilder, progressMessages: () -> Unit) { var actorMessage: SelectableRoomMessage? = null
        // When v is false, actorMessage stays null, and that null is what pinToBottom receives to
        // take the placeholder away.
        if (v) {
            actorMessage = RoomMessageFactory.createPlaceholderMessage()
        }
        initTimeFeedItemList.pinToBottom(actorMessage)
        // Called after each pin, so sendGift triggers it twice: once with the placeholder shown
        // and once after it is removed.
        progressMessages()
    }

    /**
     * Key prefixes for canExecute; the four invite ones are joined to an id with an underscore,
     * and the other three are used as they are.
     */
    companion object {
        private const val DISPATCHER_MUTE = "mute"
        private const val DISPATCHER_END_CALL = "end_call"
        private const val DISPATCHER_SEND_INVITE_UID = "send_invite"
        private const val DISPATCHER_ACCEPT_INVITE_CALL_ID = "accept_invite"
        private const val DISPATCHER_DECLINE_INVITE_CALL_ID = "decline_invite"
        private const val DISPATCHER_CANCEL_INVITE_CALL_ID = "cancel_invite"
        private const val DISPATCHER_MIRROR = "mirror"
    }
}
