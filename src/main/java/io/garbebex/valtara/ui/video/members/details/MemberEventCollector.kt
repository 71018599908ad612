package io.garbebex.valtara.ui.video.members.details

import kotlinx.coroutines.flow.FlowCollector
import io.garbebex.valtara.domain.entity.ChatParticipant
import app.liveroom.event.RoomMemberUpdate
import app.liveroom.event.AttributesChanged
import app.liveroom.event.ChatEnabledChanged
import app.liveroom.event.MemberEvent
import app.liveroom.event.ParticipantJoined
import app.liveroom.event.RoleChangedNotice
import app.liveroom.event.RoomAction

/**
 * Flow collector that handles room member events for member details.
 *
 * This collector processes various room events including:
 * - RoleChangedNotice: Updates currentMember's role and recomputes permissions
 * - ChatEnabledChanged: Asks the room repository about the local member and recomputes permissions
 * - MemberEvent: Notifies removed events when the local member is affected
 * - ParticipantJoined: Notifies room closed events
 * - AttributesChanged: Applies the attributes to targetMember or currentMember
 *
 * @param viewModel The view model to handle events for
 */
class MemberEventCollector(val viewModel: LiveMemberDetailsViewModel) : FlowCollector<RoomAction> {
    /** Delegates to the local [handleEvent] helper. */
    override suspend fun emit(value: RoomAction) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: RoomAction) {
        // Room actions not matched below fall through to the empty else branch and are ignored.
        when (event) {
            is RoleChangedNotice -> {
                viewModel.memberState.run {
                    // A null currentMember stays null. Only an existing member is copied with the
                    // new role.
                    currentMember = currentMember?.let {
                        (it as ChatParticipant).copy(RoomMemberUpdate(it.memberId, role = event.newRole))
                    }
                    // Permissions are recomputed after the member changes so they match the
                    // updated role.
                    updateState()
                }
            }

            is ChatEnabledChanged -> {
                viewModel.memberState.run {
                    // The check is always for the local member. With no bound service,
                    // getRoomRepository returns a NoOpRoomSession.
                    isCurrentUserHost = viewModel.getRoomRepository().removeSeat(viewModel.localMember.memberId)
                    updateState()
                }
            }

            is MemberEvent -> if (event.memberId == viewModel.localMember.memberId) viewModel.removedEvents.post(Unit)
            is ParticipantJoined -> viewModel.roomClosedEvents.post(Unit)

            is AttributesChanged -> {
                val attrs = event.attributes
                viewModel.memberState.run {
                    // Attributes for a member who is neither local nor remote match no branch, so
                    // state and permissions are left unchanged.
                    when {
                        // The local member is checked first, so it wins when both ids are equal.
                        // Local attributes go to targetMember and remote ones to currentMember.
                        attrs.memberId == viewModel.localMember.memberId -> {
                            targetMember = (viewModel.localMember as ChatParticipant).copy(attrs)
                            updateState()
                        }

                        attrs.memberId == viewModel.remoteMember.memberId -> {
                            currentMember = (viewModel.remoteMember as ChatParticipant).copy(attrs)
                            updateState()
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
