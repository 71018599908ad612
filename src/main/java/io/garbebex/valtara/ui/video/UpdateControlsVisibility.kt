/*
 * Recomputes the live-room controls from the room, the page mode, the seat table and the local
 * participant's role. Each visibility field on roomLiveState is overwritten on every run. Call
 * information is shown only in Live mode, with at most one seat and a viewer who is not the owner.
 * The run ends by launching updateGameControls without waiting for it.
 */
package io.garbebex.valtara.ui.video

import androidx.lifecycle.viewModelScope
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.valtara.domain.entity.room.RoomStatus
import io.profile.domain.entity.profile.CallInformation
import io.profile.domain.entity.profile.ProfileTypeState
import kotlinx.coroutines.launch

internal suspend fun VideoRoomViewModel.updateControlsVisibility() {
        // If either the room or the page mode is missing, the function returns before any field is
        // written.
        val room = currentRoom() ?: return
        val mode = pageModeLiveData.value ?: return
        // The seats are read once, and both isSeated and the call-info size check use that one
        // snapshot.
        val seats = getSeatTable(emptyList())
        // This is captured before any field changes and later gates liveModeEnabled.
        val wasSpeaking = isSpeaker()
        _statusText.value = getString(
            if (room.roomStatus == RoomStatus.PausedOwnerOnCall) R.string.status_tab_live else R.string.status_tab_chats
        )
        val self = myParticipant
        val joined = joinConfig
        val ui = roomLiveState
        val isOwner = self.role == RoomMemberRole.Owner
        val isMod = self.role == RoomMemberRole.Moderator
        val isListener = self.role == RoomMemberRole.Listener
        val isSeated = seats.any { it.userId == self.userId }
        val isPrivate = room.selveRenDetails?.profileTypeState?.isTeldetra() == true
        val hasFeed = joined?.feedOptions?.let { AC.p_2.r0(it.category) } == true
        val modOrListener = isMod || isListener

        ui.reserved.value = false
        ui.room = room
        ui.queueVisible.value = false
        ui.carRaceVisible.value = (isOwner || isMod) && !isPrivate
        ui.ownerVisible.value = isOwner && !ui.ownerCollapsed
        ui.ownerActionsVisible.value = isOwner
        ui.optionsVisible.value = false
        ui.chatInputVisible.value = modOrListener
        ui.likeVisible.value = modOrListener
        ui.bannerVisible.value = false
        ui.hiddenStatus.value = false
        ui.handRaiseVisible.value = isOwner
        ui.chatVisible.value = modOrListener
        ui.seatInvitable.value = !isSeated
        ui.shareVisible.value = false
        // For example, an unseated viewer in Live mode with no matching feed sees battle. Once
        // seated, battle hides and sandboxVisible turns true.
        ui.battleVisible.value = !isSeated && mode == RoomLivePageMode.Live && !hasFeed
        ui.sandboxVisible.value = isSeated || mode == RoomLivePageMode.Sandbox
        ui.giftVisible.value = isOwner && mode == RoomLivePageMode.Live
        ui.playlistVisible.value = modOrListener && room.allowTipping == true
        ui.commentsAllowed.value = room.isCommentAllowed() == true
        ui.lockVisible.value = true

        // For example, Live mode with one seat and a moderator shows call info. With two seats, or
        // with the owner, the placeholder branch runs.
        val showCallInfo = mode == RoomLivePageMode.Live && seats.size <= 1 && !isOwner
        val callInfo = room.selveRenDetails
        if (showCallInfo && callInfo != null) {
            // This needs both availability On and that the participant was speaking when the
            // function began.
            ui.liveModeEnabled.value = callInfo.availability == CallInformation.Status.On && wasSpeaking
            ui.callInfo.value = callInfo
        } else {
            // The placeholder replaces any earlier call info, so stale details do not stay on
            // screen.
            ui.callInfo.value =
                CallInformation(ProfileTypeState.UNKNOWN, false, false, emptyList())
            ui.liveModeEnabled.value = false
        }

        // These fields read pageModeLiveData again rather than the mode captured above.
        isOwnerJoined.value = isHost || pageModeLiveData.value == RoomLivePageMode.Sandbox
        controlsVisibility.value = pageModeLiveData.value == RoomLivePageMode.Live
        raceVisible.value = pageModeLiveData.value == RoomLivePageMode.Live &&
                remoteConfig.isEnabled(GarbebexFeature.ROOM_GARBEBEX_RACE)

        // This is launched rather than awaited, so the car race updates only after this function
        // has returned.
        viewModelScope.launch { updateGameControls() }
    }
