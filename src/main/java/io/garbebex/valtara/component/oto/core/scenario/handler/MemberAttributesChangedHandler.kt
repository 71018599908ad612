package io.garbebex.valtara.component.oto.core.scenario.handler

import app.calls.CallOwnerCheck
import app.filter.RtcEngineController
import io.garbebex.valtara.component.oto.core.store.SelveRenSpeakersStore
import parcel.MemberAttributes

internal class MemberAttributesChangedHandler(
  private val memberStore: RtcEngineController,
) {

  suspend fun execute(
    callOwner: CallOwnerCheck,
    store: SelveRenSpeakersStore,
    update: MemberAttributes
  ) {
    store.updateMemberAttributes(update)
    // Read before the update is applied, so the checks below compare the old value with the new
    // one.
    val localMuted = callOwner.localParticipant.isMuted
    val localMirrored = callOwner.localParticipant.isMirrored
    if (callOwner.localParticipant.memberId == update.memberId) {
      update.muted?.let {
        callOwner.localParticipant.isMuted = it
      }
      update.mirrored?.let {
        callOwner.localParticipant.setMirrored(it)
      }
      update.online?.let {
        callOwner.localParticipant.setOnline(it)
      }
      update.faceDetected?.let {
        callOwner.localParticipant.setFaceDetected(it)
      }
      // The engine is only called when the value actually changed, not on every repeated update.
      if (update.muted != null && localMuted != update.muted) {
        memberStore.muteLocalAudio(update.muted)
      }
      if (update.mirrored != null && localMirrored != update.mirrored) {
        memberStore.setMirror(update.mirrored)
      }
    }
  }
}
