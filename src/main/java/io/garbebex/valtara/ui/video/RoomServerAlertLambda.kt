/*
 * Turns a room server event into feedback: a not-discoverable or closure event becomes a
 * navigation, a camera-off event shows a text message naming the user, and any other event does
 * nothing.
 */
package io.garbebex.valtara.ui.video

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import navargs.ActionVideoRoomFragmentToLiveClosureCameraOffDialog as LiveClosureCameraOffDialogDirections
import app.support.utils.AppUtils
import app.liveroom.event.RoomNotDiscoverable
import app.liveroom.event.HostTurnedOffCamera
import app.liveroom.event.RoomClosure
import app.liveroom.event.RoomEvent2

internal class RoomServerAlertLambda(private val event: RoomEvent2, private val fragment: VideoRoomFragment) : Function0<Unit> {
  override fun invoke() {
    val navDirections: NavDirections = when (event) {
      is RoomNotDiscoverable -> ActionOnlyNavDirections(2131361944)
      is RoomClosure -> {
        val timeToClose = event.timeToClose
        // A null value counts as false; the closure dialog gets it together with the event's time
        // to close.
        val isOwnerJoined = fragment.audioViewModel.isOwnerJoined.value == true
        LiveClosureCameraOffDialogDirections(timeToClose, isOwnerJoined)
      }
      is HostTurnedOffCamera -> {
        val sharedModel = fragment.sharedModel
        val requireContext = fragment.requireContext()
        sharedModel.showMessage(requireContext, fragment.getString(2132018323, event.username))
        // Returns early, so the shared navigation at the end runs only for the two navigation
        // branches.
        return
      }
      else -> return
    }
    AppUtils.navigateTo(fragment, navDirections, 6)
  }
}
