/*
 * Opens a video room's poll dialogs in response to poll events. attach takes the fragment's
 * lifecycle scope and nav controller, and observes the fragment's lifecycle to bind the room
 * service on start and unbind it on stop. It also collects the poll session's events. Each event
 * re-reads the poll state and navigates to the dialog for that state; a JalveVanEvent also pops
 * back to the room and opens its result dialog. Every navigation waits until the fragment is
 * resumed.
 */
package io.garbebex.valtara.ui.poll

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.live.room.RoomEngine
import app.liveroom.navargs.PollLeaderboardDialogArgs
import app.liveroom.navargs.PollStatusDialogArgs
import app.valtara.events.NoOpRoomSession
import events.PollEvent
import io.garbebex.app.R
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.poll.PollSession
import io.garbebex.valtara.domain.entity.poll.PollResult
import io.garbebex.valtara.domain.entity.poll.PollState
import io.garbebex.valtara.ui.video.VideoRoomFragment
import kotlinx.coroutines.launch
import navargs.ActionVideoRoomFragmentToJalveVanDialog

internal class PollNavManager(
    private val roomComponent: RoomServiceBinder,
    private val pollComponent: PollSession,
) : LifecycleEventObserver {
     private var navController: NavController? = null
     private var lifecycleScope: LifecycleCoroutineScope? = null
     /**
      * Resolved on every read, so it follows the current binding; with no service or view model,
      * each read makes a new NoOpRoomSession.
      */
     private val roomEngine: RoomEngine
         get() = roomComponent.getService()?.getRoomViewModel() ?: NoOpRoomSession()

     override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
         when (event) {
             Lifecycle.Event.ON_START -> {
                 source.lifecycleScope.launch {
                     roomComponent.bind(null)
                 }
             }

             Lifecycle.Event.ON_STOP -> {
                 roomComponent.unbind()
             }
             else -> Unit
         }
     }

    /**
     * Must run before any navigate call: until then lifecycleScope is null and navigate does
     * nothing.
     */
    fun attach(fragment: VideoRoomFragment) {
        lifecycleScope = fragment.lifecycleScope
        navController = fragment.findNavController()
        fragment.lifecycle.addObserver(this)

        lifecycleScope?.launch {
            // Each event triggers a fresh read of the current poll state; only the ended poll's
            // result is read from its payload.
            pollComponent.eventFlow.collect {
                navigateForPollState()
                if (it is PollEvent.JalveVanEvent) showResult(it.data)
            }
        }
    }

    fun navigate(directions: NavDirections) {
        // launchWhenResumed suspends until RESUMED, so a request made while paused runs on resume;
        // runCatching drops failures such as an action that is not valid from the current
        // destination.
        lifecycleScope?.launchWhenResumed {
            runCatching { navController?.navigate(directions) }
        }
    }

    /** Back to the room (closing the poll's dialogs), then the ended poll's result dialog. */
    private fun showResult(result: PollResult) {
        // Pops down to videoRoomFragment but keeps it (inclusive is false); if it is not on the
        // back stack, nothing is popped.
        navController?.popBackStack(R.id.videoRoomFragment, false)
        navigate(ActionVideoRoomFragmentToJalveVanDialog(roomEngine.localParticipant(), pollComponent.poll.owner, result))
    }

    private fun navigateForPollState() {
        val room = roomEngine.currentRoom() ?: return
        val pollState = pollComponent.poll.attributes.state
        // Compares user ids: owner u1 and local u1 gives true; a room with no owner gives false
        // unless the local userId is also null.
        val isOwner = room.owner?.userId == roomEngine.localParticipant().userId

        when (pollState) {
            PollState.Answering -> {
                if (isOwner) {
                    navigate(
                        directions = PollLeaderboardDialogArgs(roomEngine.localParticipant())
                    )
                } else {
                    navigate(
                        directions = PollStatusDialogArgs(roomEngine.localParticipant())
                    )
                }
            }
            PollState.Active -> {
                navigate(
                    directions = PollStatusDialogArgs(roomEngine.localParticipant())
                )
            }
            // Only the owner navigates here; anyone else gets no dialog from this branch.
            PollState.Ended -> {
                if (isOwner) {
                    navigate(
                        directions = ActionOnlyNavDirections(2131361942)
                    )
                }
            }
        }
    }
}
