/*
 * Works out whether the call options for a session's receiver may be shown and posts the answer to
 * the view model's state holder. Outgoing sessions post false and receivers with known permissions
 * post true. Otherwise it loads the current member's profile and posts whether the load succeeded.
 * On success it rebuilds the view model's thread with the permissions and per-minute rates read
 * from that profile, then posts whether the profile is a creator. The view model is the shared
 * state: its thread is replaced and its state holder may get two posts from one call.
 */
package io.garbebex.valtara.ui.oto.history

import app.call.history.VelveTraSessionViewModel
import io.valtara.domain.entity.dm.VelveTraMemberPermission
import io.valtara.domain.entity.dm.VelveTraThread
import io.profile.domain.entity.ProfileType
import io.profile.domain.entity.profile.CallInformation
import io.profile.domain.entity.profile.UserV2ProfileBundle

/**
 * The constructor thread is read only for the permissions check; all later reads and writes go
 * through the view model's own thread.
 */
class LoadCallOptionsAction(
  private val thread: VelveTraThread,
  private val viewModel: VelveTraSessionViewModel
) {

  suspend operator fun invoke() {
    // Permissions already known for the receiver: the profile is not fetched again
    val permissionExists = thread.receiver.permissions != null

    // Outgoing wins over everything else: such a session posts false even when permissions are
    // already known.
    if (viewModel.isOutgoing) {
      viewModel.stateHolder.post(false)
    } else if (permissionExists) {
      viewModel.stateHolder.post(true)
    } else {
      val currentMember = viewModel.getCurrentMember()
      // The profile requested is the current member's, fetched through the view model's
      // preferences, not the receiver's.
      val result = viewModel.preferences.getUserProfileV2(currentMember.userId)
      // Posted before any parsing, so observers learn of success or failure even when the view
      // model has no thread and nothing further is posted.
      viewModel.stateHolder.post(result.isSuccess)
      if (result.isSuccess) {
        // A success value of any other type makes this cast throw a ClassCastException.
        val profileBundle = result.value as UserV2ProfileBundle
        // This lambda parameter shadows the constructor thread; if the view model's thread is
        // null, no permissions are built and no creator flag is posted.
        viewModel.thread?.let { thread ->
          val callInformation = profileBundle.data.info.callInformation
          val isVideoCallEnabled = callInformation.isVideoEnabled()
          val isAudioCallEnabled = callInformation.isVoiceEnabled()
          // Chat counts as enabled only if some call entry has type Chat and is enabled; an empty
          // calls list gives false.
          val isChatEnabled = callInformation.calls.any { it.type == CallInformation.Type.Chat && it.isEnabled }
          val permissions =
            VelveTraMemberPermission(
              receiveSelveRen = isVideoCallEnabled,
              receiveAudioCall = isAudioCallEnabled,
              receiveVelveTra = isChatEnabled,
              isMarkedAsStreamerByAdmin = callInformation.isStreamerMarkedByAdmin
            )
          // Each rate and total is fetched twice, once converted with toInt and once with toFloat;
          // for a Double rate of 12.5 the Int field holds 12 and the InInr field 12.5.
          val receiver =
            thread.receiver.copy(
              permissions = permissions,
              pricePerMinute = VelveTraSessionViewModel.getCallRate(
                callInformation,
                CallInformation.Type.Video
              )
                .toInt(),
              pricePerMinuteInInr = VelveTraSessionViewModel.getCallRate(
                callInformation,
                CallInformation.Type.Video
              )
                .toFloat(),
              pricePerMinuteAudio = VelveTraSessionViewModel.getCallRate(
                callInformation,
                CallInformation.Type.Audio
              )
                .toInt(),
              pricePerMinuteAudioInInr = VelveTraSessionViewModel.getCallRate(
                callInformation,
                CallInformation.Type.Audio
              )
                .toFloat(),
              pricePerMinuteChat = VelveTraSessionViewModel.getCallRate(
                callInformation,
                CallInformation.Type.Chat
              )
                .toInt(),
              pricePerMinuteChatInInr = VelveTraSessionViewModel.getCallRate(
                callInformation,
                CallInformation.Type.Chat
              )
                .toFloat(),
              earningsPerMinute = VelveTraSessionViewModel.getCallTotal(
                callInformation,
                CallInformation.Type.Video
              )
                .toInt(),
              earningsPerMinuteInInr = VelveTraSessionViewModel.getCallTotal(
                callInformation,
                CallInformation.Type.Video
              )
                .toFloat(),
              earningsPerMinuteAudio = VelveTraSessionViewModel.getCallTotal(
                callInformation,
                CallInformation.Type.Audio
              )
                .toInt(),
              earningsPerMinuteAudioInInr = VelveTraSessionViewModel.getCallTotal(
                callInformation,
                CallInformation.Type.Audio
              )
                .toFloat(),
              earningsPerMinuteChat = VelveTraSessionViewModel.getCallTotal(
                callInformation,
                CallInformation.Type.Chat
              )
                .toInt(),
              earningsPerMinuteChatInInr = VelveTraSessionViewModel.getCallTotal(
                callInformation,
                CallInformation.Type.Chat
              )
                .toFloat()
            )
          // Later readers of the view model see the receiver with permissions set, so an action
          // built with this thread takes the early true branch.
          viewModel.thread = thread.copy(receiver = receiver)
          // This second post follows the true posted above, so observers of a successful load see
          // a creator flag last.
          viewModel.stateHolder.post(profileBundle.profileType is ProfileType.Creator)
        }
      }
    }
  }
}
