/*
 * Applies a member-attribute update to the speakers store. When the update concerns the local
 * participant, it copies the update's non-null fields onto that participant and pushes real mute
 * and mirror changes to the engine controller. A null field means that value is left unchanged.
 */
package io.garbebex.valtara.component.oto.core.scenario.handler

import app.calls.CallOwnerCheck
import app.filter.RtcEngineController
import io.garbebex.valtara.component.oto.core.store.SelveRenSpeakersStore
import parcel.MemberAttributes

class MemberAttributesChangedHandler(
  private val memberStore: RtcEngineController,
) {

  suspend fun execute(
    callOwner: CallOwnerCheck,
    store: SelveRenSpeakersStore,
    update: MemberAttributes
  ) {
    store.updateMemberAttributes(update)
    // The previous mute and mirror values are captured before they are overwritten below, so the
    // engine is only called on an actual change.
    val localMuted = callOwner.localParticipant.isMuted
    val localMirrored = callOwner.localParticipant.isMirrored
    if (callOwner.localParticipant.memberId == update.userId) {
      update.isMuted?.let {
        callOwner.localParticipant.isMuted = it
      }
      update.isMirrored?.let {
        callOwner.localParticipant.isMirrored = it
      }
      update.isOnline?.let {
        callOwner.localParticipant.isOnline = it
      }
      update.isFaceDetected?.let {
        callOwner.localParticipant.isFaceDetected = it
      }
      // For example, if the participant was unmuted and the update has isMuted true,
      // muteLocalAudio(true) is called; a second true makes no engine call.
      if (update.isMuted != null && localMuted != update.isMuted) {
        memberStore.muteLocalAudio(update.isMuted)
      }
      if (update.isMirrored != null && localMirrored != update.isMirrored) {
        memberStore.setMirror(update.isMirrored)
      }
    }
  }
}
