/*
 * Bottom sheet that lists invitable followers for the room taken from its navigation arguments. It
 * binds the view model, wires row taps to invitations, and attaches scroll paging and
 * swipe-to-refresh to the list. Errors are shown as a Snackbar and sent invitations as a
 * notification dialog.
 */
package io.garbebex.valtara.ui.audio.invite

import roomlist.RoomListAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.cylara.invite.CylaRaInviteUserDialogArgs
import com.google.android.material.snackbar.Snackbar
import app.sheet.EdgeScrollListener
import app.databinding3.AudioInviteBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.dialogs.NotificationDialog
import io.garbebex.valtara.ui.dialogs.NotificationDialogFactory
import io.common.ui.ext.whenResumed
import io.common.ui.views.shimmer.ShimmerController
import app.liveroom.event.ChatUserToInvite
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.valtara.membersheet.BaseBottomSheet

class CylaRaInviteUserDialog : BaseBottomSheet<AudioInviteBinding>(R.layout.audio_invite, false) {

    private val navArgs by navArgs<CylaRaInviteUserDialogArgs>()

    /**
     * Koin builds the view model with roomId as its parameter. Its init block starts loading
     * members, invitations and the first page.
     */
    val viewModel: AudioChatInviteUserViewModel by viewModel {
        parametersOf(navArgs.roomId)
    }

    override fun getTheme(): Int = R.style.TransparentCommission

    private val shimmerHelper = ShimmerController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mAdapter = viewModel
        shimmerHelper.showWithAnim(binding.contentLayout!!.shimmerLayout)
        binding.imageView.setOnClickListener {
            dismiss()
        }
        viewModel.errorEvent.observe(viewLifecycleOwner, ::displayError)
        viewModel.messageEvent.observe(viewLifecycleOwner, ::displayMessage)

        val handleSelectedProfile = ContactInviteHandler(this@CylaRaInviteUserDialog)
        val adapter = RoomListAdapter(handleSelectedProfile)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Scroll events go to InviteUserLoadMoreAction and swipe refreshes go to
        // InviteUserRefreshAction, and both receive this dialog.
        binding.recyclerView.addOnScrollListener(EdgeScrollListener(0, InviteUserLoadMoreAction(this), 1))
        binding.swipeRefresh.setOnRefreshListener(InviteUserRefreshAction(this))
        viewModel.users.observe(viewLifecycleOwner) {
            // The refresh spinner stops on every emission, empty ones included.
            binding.swipeRefresh.isRefreshing = false

            // An empty list leaves the adapter's previous rows in place.
            if (it.isEmpty()) return@observe
            // The adapter gets a new list instance, not the view model's list.
            val activeUsers = mutableListOf<ChatUserToInvite>()
            activeUsers.addAll(it)
            adapter.submitList(activeUsers)
        }
    }

    private fun displayError(message: String) {
        // requireView throws once the view is gone, and runCatching absorbs that error.
        runCatching {
            binding.swipeRefresh.isRefreshing = false
            Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun displayMessage(message: String) {
        // Waits until the dialog is resumed. The title is a fixed string and the message text is
        // not displayed.
        whenResumed {
            NotificationDialogFactory.create(
                title = getString(R.string.live_rooms_invitation_sent_txt),
                iconRes = R.drawable.ic_tick
            ).show(
                childFragmentManager, NotificationDialog::class.simpleName
            )
        }
    }
}
