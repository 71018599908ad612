/*
 * Routes values from several flows into a SelveRen session, reading each value according to the
 * integer kind fixed at construction: call events for 0, connection states for 1, per-participant
 * volume maps for 2 and invite states for any other kind. Call events update the timeout tracker,
 * pending member, participants and overlays, and start or end the call through session methods.
 * Connection and invite states cooperate through session.disconnectPending and session.jobs.job:
 * an EmptyUsers state sets the flag, a later NoInvite state with the flag set launches a
 * disconnect job, and any other invite state cancels that job. Each value is cast to the type its
 * kind expects, so a flow of another type throws ClassCastException.
 */
package io.garbebex.valtara.component.oto.core

import app.call.event.IncomingEvent
import app.call.signal.CallSignal
import app.connection.ConnectionState2
import app.connection.EmptyUsers
import io.garbebex.valtara.component.overlay.impl.CallUIController
import io.valtara.domain.entity.RoomConnectionState
import io.valtara.domain.entity.oto.CallMember
import io.valtara.domain.entity.oto.SelveRenRoom
import io.valtara.domain.entity.room.RoomMediaType
import callstate.BufferInfo
import callstate.CallEnded
import callstate.CallEvent
import callstate.Connecting
import callstate.Dismissed
import callstate.Heartbeat
import callstate.CallInviteReceived as IncomingCall
import callstate.MemberJoined
import callstate.CallInviteDeclined as MemberLeft
import callstate.MessageEvent
import callstate.SelveRenJoined
import callstate.SelveRenStarted
import callstate.Remaining
import callstate.CallNoAnswer as LanvaFen
import callstate.RoomUpdate
import callstate.Retrying
import callstate.Timestamp
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import room.invite.state.InvitedState
import room.invite.state.RoomInviteState as InviteState
import invite.InviteDefaults.NoInviteState as NoInvite
import app.messaging.formatDecimal

/**
 * One collector instance handles a single kind; since kind is a val, every value it receives goes
 * down the same branch of emit.
 */
class SelveRenEventCollector(
    private val session: SelveRenSession,
    private val kind: Int
): FlowCollector<Any> {

    /**
     * Work placed in session.launch runs in its own coroutine, so emit can return before
     * receiveCall, the balance refreshes, asyncLastOperation or disconnectIfNeed finish, while
     * storeVolumeStates completes before emit returns.
     */
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                when (val event = value as CallEvent) {
                    is Timestamp -> {
                        // The raw millisecond count becomes a Duration, so the tracker gets a
                        // typed value instead of a bare Long.
                        val millis = event.timestampMillis.toDuration(DurationUnit.MILLISECONDS)
                        session.timeoutTracker.updateAt(millis)
                    }
                    is MessageEvent -> {
                        session.receiveAttrChange(event.payload)
                    }
                    is CallEnded -> {
                        val currentRoomState = session.roomState
                        // An active call ends through leaveCall with the full summary, and a room
                        // that is not in a call only has its overlay hidden and its state closed.
                        if (currentRoomState.isInCall()) {
                            // Earnings are rounded to the nearest Int, with halves going up (12.5
                            // becomes 13), a missing expireAt becomes 0 and a missing message an
                            // empty string.
                            session.leaveCall(
                                event.durationSeconds,
                                false,
                                event.earningsInInr.roundToInt(),
                                event.earnings.roundToInt(),
                                event.giftsInInr,
                                event.gifts,
                                event.expireAt ?: 0,
                                event.message ?: "",
                                event.reason.name
                            )
                        } else {
                            val reason = event.reason
                            session.hideOverlay()
                            // The controller is told the reason before the room state is closed.
                            session.eventController.onCallEnded(reason)
                            currentRoomState.close()
                        }
                    }
                    is MemberJoined -> {
                        // The awaited member has arrived, so the pending member no longer applies.
                        session.roomStorage.pendingMember = null
                        session.applyParticipantChange(
                            joinedUserId = event.member.userId
                        )
                    }
                    is MemberLeft -> {
                        session.roomStorage.pendingMember = null
                        // The member who left is the one the current invite was for
                        if (event.userId == (session.roomState.inviteState as InviteState).userId) {
                            session.eventController.dispatch(CallSignal.CallSessionEnded)
                        }
                        session.applyParticipantChange(
                            leftUserId = event.userId
                        )
                    }
                    is IncomingCall -> {
                        val currentRoomState = session.roomState
                        // A pending room handles the invite in a coroutine through receiveCall;
                        // any other room records the invite and shows the incoming-call view.
                        if (currentRoomState.isPending()) {
                            session.launch {
                                receiveCall(session, event)
                            }
                        } else {
                            val roomId = event.roomId
                            val fromUserId = event.member.userId
                            // The invite is recorded before the profile lookups and before the
                            // view is shown.
                            currentRoomState.addInvite(InvitedState(roomID = roomId, userID = fromUserId))
                            val garbebexUserId = session.profileRepository.getUserId()
                            val garbebexUserPhoto = session.profileRepository.getProfilePicture()
                            val userName = session.profileRepository.getUserName()
                            val currentUser = CallMember(
                                userId = garbebexUserId,
                                photo = garbebexUserPhoto,
                                name = userName,
                                avatarUrl = garbebexUserPhoto,
                                memberId = garbebexUserId,
                            )
                            // isFreeCall is true only when currency is present and its isFree is
                            // true, and a null formatted amount shows as an empty string.
                            val incomingEvent = IncomingEvent(
                                loggedInUser = currentUser,
                                otherUser = event.member,
                                isFreeCall = event.currency?.isFree == true,
                                totalTimeLeft = event.amount.formatDecimal() ?: "",
                                callInfo = event.info,
                                mediaType = RoomMediaType.SelveRen
                            )
                            // Both actions share the session and event and differ only in the code
                            // passed last: 0 is the accept action and 1 the reject action.
                            val acceptAction = DisplayViewAction(session, event, 0)
                            val rejectAction = DisplayViewAction(session, event, 1)
                            (session.overlayManager as CallUIController).showCallView(incomingEvent, acceptAction, rejectAction)
                        }
                    }
                    is Remaining -> {
                        val count = event.count
                        // The count is stored first and then posted unchanged inside Retrying, so
                        // readers of roomStorage and receivers of Retrying see the same number.
                        session.roomStorage.remainingCount = count
                        session.postEvent(Retrying(count))
                    }
                    is RoomUpdate -> session.receiveMessage(event.update)
                    is SelveRenStarted -> {
                        val roomInfo = SelveRenRoom(
                            id = event.rtcOptions.roomId,
                            contentOwner = event.owner,
                            rtcOptions = event.rtcOptions,
                            callMember = event.member,
                            options = event.sessionOptions
                        )
                        // A start event that arrives while already JOINED is ignored.
                        // SelveRenJoined below always proceeds and passes false instead of
                        // true.
                        if (session.connectionState != RoomConnectionState.JOINED) {
                            session.onInternalCallStarted(roomInfo, true)
                        }
                    }
                    is SelveRenJoined -> {
                        val roomInfo = SelveRenRoom(
                            id = event.rtcOptions.roomId,
                            contentOwner = event.owner,
                            rtcOptions = event.rtcOptions,
                            callMember = event.member,
                            options = event.sessionOptions
                        )
                        // Unlike SelveRenStarted, this runs whatever the connection state is.
                        session.onInternalCallStarted(roomInfo, false)
                    }
                    is Dismissed -> {
                        session.roomStorage.pendingMember = null
                    }
                    is LanvaFen -> {
                        // The pending member is cleared for every such event, while
                        // CallSessionEnded is dispatched only when this side owns the room.
                        session.roomStorage.pendingMember = null
                        if (session.roomState.isOwner()) {
                            session.eventController.dispatch(CallSignal.CallSessionEnded)
                        }
                        session.applyParticipantChange(
                            joinedUserId = event.roomId
                        )
                    }
                    is BufferInfo -> {
                        // A missing buffer expiry is passed as 0L.
                        session.showTimeoutOverlay(event.bufferExpireAt ?: 0L)
                    }
                    is Heartbeat -> {
                        // 同步Stream余额的操作
                        session.launch {
                            reloadBalance(session)
                        }
                        session.launch {
                            refreshBalance(session)
                        }
                    }
                }
            }
            1 -> {
                val state = value as ConnectionState2
                // The flag is recomputed for every connection state, so any state other than
                // EmptyUsers clears it.
                session.disconnectPending = state == EmptyUsers
                if (state == EmptyUsers) {
                    session.launch {
                        asyncLastOperation(session)
                    }
                }
            }
            2 -> {
                storeVolumeStates(value as Map<String, Float>)
            }
            else -> {
                val currentState = value as InviteState
                // For example, EmptyUsers sets disconnectPending, a following NoInvite launches
                // disconnectIfNeed, and a new invite state arriving before that job ends cancels
                // it.
                if (currentState != NoInvite) {
                    session.jobs.job?.cancel()
                } else if (session.disconnectPending) {
                    // Replace any earlier disconnect job with a new one
                    val job = session.launch {
                        disconnectIfNeed(session)
                    }
                    session.jobs.job?.cancel()
                    session.jobs.job = job
                }
            }
        }
    }

    suspend fun storeVolumeStates(volumes: Map<String, Float>) {
        // Volumes are stored before Connecting is sent, so a receiver of that event already sees
        // the new values.
        session.speakerStore.updateParticipantsVolumes(volumes)
        // trySend does not suspend, so a full or closed channel never blocks this collector.
        session.eventChannel.trySend(Connecting())
    }
}
