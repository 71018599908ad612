/*
 * Syncs the speaker table and the user's own controls with a new participant list. It seats the
 * user in an empty slot if one is free, removes table entries whose userId is missing from the
 * list, then rebinds every participant. The user's own mute and camera state is mirrored into
 * buttons and the top bar.
 */
package io.garbebex.valtara.ui.video

import android.view.View
import io.garbebex.valtara.domain.entity.ChatParticipant

internal class VideoRoomFragmentAttachViewModel1_5(private val `receiver`: VideoRoomFragment): Function1<List<ChatParticipant>, Unit> {
  override fun invoke(p0: List<ChatParticipant>) {

    var viewModel = receiver.audioViewModel

    // The user's own entry is matched by memberId, while stale table entries below are matched by
    // userId.
    val myParticipant = p0.find {
      it.memberId == viewModel.myParticipant.memberId
    }
    if (myParticipant != null) {
      // getEmptyPair may return null when no slot is free; the user is then not seated here.
      val pair = receiver.speakerTable.getEmptyPair()
      if (pair != null) {
        pair.first.copy(myParticipant)
        receiver.speakerTable.bindSpeaker(pair.first, pair.second)
      }
    }
    receiver.speakerTable.getParticipants().filter { pair -> p0.none { it.userId == pair.first.userId } }
      .forEach { pair ->
        receiver.speakerTable.removeParticipant(pair.first)
        // Attend mode is refreshed once for each removed entry.
        receiver.launchScoped(false) { viewModel.updateAttendMode() }
        // The battle layout is rebuilt only when the removed entry is the user's own member and a
        // battle exists.
        if (pair.first.memberId == viewModel.myParticipant.memberId && receiver.battle != null) {
          receiver.refreshBattleLayout()
        }
      }

    p0.forEach { participant ->
      val isMyself = participant.memberId == viewModel.myParticipant.memberId
      if (isMyself) {
        receiver.battlePlayersView.binding.setParticipant(participant)
        receiver.battlePlayersView.binding.leftProfileView.visibility = if (participant.isCameraOn) View.INVISIBLE else View.VISIBLE
      }
      val preView = receiver.speakerTable.bindParticipant(participant, isMyself)
      if (isMyself) {
        receiver.binding.nudgeBinding.micButton.isSelected = participant.isMuted
        receiver.binding.nudgeBinding.cameraButton.isSelected = !participant.isCameraOn
        receiver.topBar.setMute(participant.isMuted)
        receiver.topBar.setCamera(!participant.isCameraOn)
        val isMirror = receiver.binding.nudgeBinding.flipButton.isSelected
        // The service is toggled only on mismatch, so an unchanged state triggers no call.
        if (viewModel.roomServiceOrDefault().isMuted() != participant.isMuted) {
          receiver.launchScoped(false) { viewModel.toggleMuteState(participant.isMuted) }
        }
        if (viewModel.roomServiceOrDefault().isCameraOn() != participant.isCameraOn) {
          receiver.launchScoped(false) { viewModel.toggleCamPreviewOnOff(
            on = participant.isCameraOn,
            localVideoView = preView,
            isFrontCam = !isMirror,
            localCamPreviewOnOff = isMyself
          ) }
        }
      } else {
        // Other participants get their remote stream started in the view returned by
        // bindParticipant.
        viewModel.roomServiceOrDefault().startRemoteView(participant.memberId, preView)
      }
    }
    // Applies pending binding changes right away instead of at the next frame.
    receiver.binding.executePendingBindings()
  }
}
