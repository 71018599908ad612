/*
 * Bottom sheet for one room member. The layout reaches this dialog through its dialog variable to
 * call the mute, follow, role and call actions. Each action except the call is launched in the
 * view model's scope. onViewCreated binds the member state and turns room-closed, removed and
 * dismiss events into dismissal. Snackbar events become a timed message once the sheet is resumed,
 * and any uiState emission triggers a full rebind.
 */
package io.garbebex.valtara.ui.video.members.details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenResumed
import androidx.navigation.fragment.navArgs
import app.valtara.membersheet.BaseBottomSheet
import app.databinding3.DialogLiveRoomMemberDetailsBinding
import app.dialog2.LiveDialogHelper
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.valtara.domain.entity.RoomMember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import memberdetails.MemberDetailsListener
import app.room.memberdetails.MemberDetailsSource
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import insets.setEdgePadding
import fragmentutils.collectFragments
import utils.navigateBack

class LiveMemberDetailsDialog : BaseBottomSheet<DialogLiveRoomMemberDetailsBinding>(
  2131558573,
) {
  internal val navArgs by navArgs<MemberDetailsSource>()
  private val messageSender: LiveDialogHelper by inject()
  /**
   * navArgs is passed to the view model on first access, so the arguments must already be set by
   * then. Its definition reads the viewer first (remoteMember, the current member), then the member shown (localMember).
   */
  private val viewModel: LiveMemberDetailsViewModel by viewModel { parametersOf(navArgs.type, navArgs.me, navArgs.participant) }
  private var parentListener: MemberDetailsListener? = null

  /**
   * The listener is resolved once per attach, before any view exists, and stays null when no
   * resumed fragment implements MemberDetailsListener.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The last resumed fragment in the hierarchy that listens for member details
    parentListener = collectFragments(parentFragment)
      .mapNotNull { fragment -> (fragment as? MemberDetailsListener)?.takeIf { fragment.isResumed } }
      .lastOrNull()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.apply {
      lifecycleOwner = viewLifecycleOwner
      dialog = this@LiveMemberDetailsDialog
      member = viewModel.memberState
      viewModel.roomClosedEvents.observe(viewLifecycleOwner) { dismiss() }
      viewModel.removedEvents.observe(viewLifecycleOwner) { dismiss() }
      // The event payload is shown as its toString text.
      viewModel.snackbarEvents.observe(viewLifecycleOwner) { onSuccessMessage(it.toString()) }
      viewModel.dismissEvents.observe(viewLifecycleOwner) { dismiss() }
      // Any uiState emission re-evaluates every binding expression rather than a single field.
      viewModel.uiState.observe(viewLifecycleOwner) { invalidateAll() }
    }
    binding.contentLayout.setEdgePadding(5, true)
  }

  fun mute(member: RoomMember?) {
    member ?: return
    // Because the scope belongs to the view model, the call keeps running if the sheet is
    // dismissed.
    viewModel.viewModelScope.launch { viewModel.mute(member) }
  }

  fun follow(member: RoomMember?) {
    // The loading state appears only when callRequest is exactly false; null does not count.
    if (viewModel.memberState.callRequest == false) {
      binding.followAction.setLoading(true)
    }
    member ?: return
    viewModel.viewModelScope.launch { viewModel.follow(member) }
  }

  fun changeRole(newRole: RoomMemberRole, member: RoomMember?) {
    member ?: return
    viewModel.viewModelScope.launch { viewModel.changeRole(member, newRole) }
  }

  fun startCall() {
    // The call starts only when a target profile exists, but navigateBack runs either way.
    viewModel.memberState.targetUserProfile?.let(viewModel::startCall)
    navigateBack()
  }

  override fun getTheme(): Int = 2132083309

  private fun onSuccessMessage(successMessage: String) {
    // The message waits until the sheet is resumed, so a snackbar event arriving while paused
    // shows later.
    whenResumed {
      messageSender.showTimedMessage(requireActivity(), successMessage)
    }
  }

  // Runs the block once this fragment's lifecycle is at least resumed
  private fun DialogFragment.whenResumed(
    block: suspend CoroutineScope.() -> Unit
  ) {
    // The fragment's lifecycleScope cancels the wait on destroy, so a message pending at that
    // point is dropped.
    lifecycleScope.launch { lifecycle.whenResumed(block) }
  }
}
