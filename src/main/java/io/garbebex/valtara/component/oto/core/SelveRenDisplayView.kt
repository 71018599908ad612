package io.garbebex.valtara.component.oto.core

import callstate.CallInviteReceived
import io.garbebex.valtara.component.oto.core.scenario.ActionEvent
import io.garbebex.valtara.component.oto.core.scenario.CancelEvent
import io.garbebex.valtara.component.oto.core.scenario.DeclineInviteEvent
import io.garbebex.valtara.component.overlay.impl.CallUIController
import io.valtara.domain.entity.CallDeclineReason
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.oto.CallMember
import io.valtara.domain.entity.oto.SelveRenType
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.launch
import overlay.OutgoingCallEvent
import room.invite.state.RoomPendingState

/*
 * The call overlay's actions (DisplayViewAction, DisplayViewWithMemberAction launch them in the session's scope).
 */

/** The incoming call's accept: the invite is accepted and waits for the room; a refused accept drops the invite. */
suspend fun acceptIncomingCall(session: SelveRenSession, event: CallInviteReceived) {
    session.acceptInviteScenario.execute(ActionEvent(event.roomId))
        .onSuccess { session.roomState.setState(RoomPendingState(event.roomId, event.member.userId)) }
        .onFailure {
            session.roomState.close()
            session.hideOverlay()
        }
}

/** The incoming call's reject: the user declines the invite. */
suspend fun declineIncomingCall(session: SelveRenSession, event: CallInviteReceived) {
    session.roomState.close()
    session.declineInviteScenario.execute(DeclineInviteEvent(event.roomId, CallDeclineReason.Manual))
}

/**
 * An outgoing call rings [member]: the overlay shows the local user calling them (an audio-only call type changes
 * nothing the overlay shows); its cancel withdraws the invite.
 */
suspend fun showOutgoingCall(callType: SelveRenType, member: CallMember, session: SelveRenSession) {
    session.roomStorage.pendingMember = member
    val profile = session.profileRepository
    val caller = VelveTraMember(profile.getUserId(), profile.getUserId(), profile.getUserName(), profile.getProfilePicture())
    val callee = VelveTraMember(member.userId, member.memberId, member.name, member.avatarUrl)
    val event = OutgoingCallEvent(caller, callee, false, null, RoomMediaType.SelveRen)
    (session.overlayManager as CallUIController).showCallView(event, { }, {
        val inviteId = session.roomState.inviteState.inviteId
        session.roomStorage.pendingMember = null
        session.roomState.close()
        session.launch { session.cancelInviteScenario.execute(CancelEvent(inviteId)) }
    })
}
