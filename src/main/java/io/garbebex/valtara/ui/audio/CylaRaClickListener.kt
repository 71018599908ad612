package io.garbebex.valtara.ui.audio

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding3.LiveRoomBinding2
import fragmentutils.navigateTo
import io.garbebex.valtara.domain.entity.ChatParticipant
import kotlinx.coroutines.launch
import viewutils.userActionsDirections

/**
 * The audio room's click on a participant, run once the user is signed in (ParticipantListRef2 hands it to
 * runIfAuthorized): opens the member's actions dialog with the current user, as CylaRaFragment.onParticipantClicked
 * does after its own sign-in check.
 * Built from a clicked view (CylaRaFragment.onClick), it is the room's control bar click instead: the view is
 * matched against the room binding's controls.
 */
internal class CylaRaClickListener(
    private val fragment: CylaRaFragment,
    private val participant: ChatParticipant?,
) : () -> Unit {
    private var view: View? = null

    constructor(view: View, fragment: CylaRaFragment) : this(fragment, null) {
        this.view = view
    }

    override fun invoke() {
        val clicked = view
        if (clicked == null) {
            fragment.navigateTo(userActionsDirections(participant!!, fragment.audioViewModel.getParticipant()))
            return
        }
        val binding = fragment.binding as LiveRoomBinding2
        val header = binding.header
        val viewModel = fragment.audioViewModel
        when (clicked) {
            header.micButton -> fragment.toggleMic(viewModel.getParticipant())
            header.muteButton -> viewModel.muteOrUnmuteAudio(!viewModel.isMuted.get())
            header.leaveButton, binding.closeButton -> fragment.handleBackPressed(false)
            header.shareButton, binding.shareButton -> fragment.showShareDialog()
            // The panel's gift icon opens the room's full gift panel (CylaRaFragment observes openGiftPanelEvent).
            header.avatarView -> viewModel.openGiftPanelEvent.value = Unit
            binding.avatarView -> fragment.onParticipantClicked(viewModel.getParticipant())
            // A raised hand puts the user on the room's wait list (no seat picked).
            header.raiseHandButton -> fragment.lifecycleScope.launch { fragment.waitListCoroutine(null) }
            // The audience opens the room's members list.
            binding.audienceLayout -> fragment.lifecycleScope.launch { fragment.roomMembersCoroutine() }
            // The room's options popup, anchored to this button (shown only while there is a current room).
            binding.menuButton -> app.audio2.CylaRaSupplier(fragment, 3)()
            else -> {}
        }
    }
}
