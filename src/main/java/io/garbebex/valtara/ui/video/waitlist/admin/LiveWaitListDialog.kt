/*
 * Shows a bottom sheet listing the live room's waitlist and lets the user act on each entry. The
 * layout is bound to the view model, and a shimmer plays on the empty state. Each emission of
 * waitListItems is submitted to the adapter, and each event from the view model appears as a
 * snackbar. The adapter's row callbacks call the room service to seat or deny an entry, or
 * navigate to member details. Seat and deny share one progressDialog field: each shows a
 * non-cancelable dimmed dialog while its suspend call runs, then dismisses it.
 */
package io.garbebex.valtara.ui.video.waitlist.admin

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.valtara.membersheet.BaseBottomSheet
import app.dialogs.DimmedDialogFragment
import app.dialogs.DiffCallback
import app.databinding3.WaitlistBinding
import app.waitlist.WaitListToMemberDetailsDirections
import insets.setEdgePadding
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.WaitlistUser
import io.garbebex.valtara.ui.dialogs.NotificationDialog
import io.garbebex.valtara.ui.dialogs.NotificationDialogFactory
import io.common.ui.ext.whenResumed
import io.common.ui.views.shimmer.ShimmerController
import io.valtara.domain.entity.RoomMember
import kotlinx.coroutines.launch
import navigation.navigateTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.android.material.snackbar.Snackbar
import waitlist.WaitlistAdapter

class LiveWaitListDialog : BaseBottomSheet<WaitlistBinding>(R.layout.layout_wait_list, false) {

    /**
     * Shared by both row actions: each dismisses the current dialog before creating its own, so a
     * second tap replaces the first dialog instead of stacking another.
     */
    private var progressDialog: DimmedDialogFragment? = null

    private val viewModel: LiveWaitListViewModel by viewModel()
    internal val shimmerController = ShimmerController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rootBinding = (binding as WaitlistBinding).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LiveWaitListDialog.viewModel
        }
        // The shimmer starts on the empty-state layout before any list data arrives; nothing in
        // this class stops it.
        shimmerController.showWithAnim(rootBinding.emptyState.shimmerLayout)

        // Each event is cast to String, so an event of any other type throws here instead of being
        // shown.
        viewModel.events.observe(viewLifecycleOwner) { displayError(it as String) }
        val adapter = WaitlistAdapter(DiffCallback(16)).apply {
            roomId = ""
        }
        rootBinding.waitlistRecycler.layoutManager = LinearLayoutManager(requireContext())

        adapter.removeCallback = ::tryToSeatUser
        adapter.acceptCallback = ::denyUser
        adapter.blockCallback = ::openMemberDetails
        // Replaces the empty roomId set at construction before the adapter is attached: the
        // adapter binds it as the selected user id, so it is the stored user id ("-1" when none).
        adapter.roomId = viewModel.waitListUseCase.resolveValue("-1")
        viewModel.waitListItems.observe(viewLifecycleOwner) {
            adapter.submitList(it as List<Any>?)
        }
        rootBinding.waitlistRecycler.adapter = adapter
        rootBinding.waitlistRecycler.setEdgePadding(5, true)
        rootBinding.emptyState.root.setEdgePadding(5, true)
    }

    private fun displayError(msg: String) {
        try {
            // A duration of -1 is Snackbar.LENGTH_SHORT; the catch is empty, so a snackbar that
            // fails to show is simply ignored.
            Snackbar.make((binding as WaitlistBinding).root, msg, -1).show()
        } catch (_: Throwable) {

        }
    }

    override fun getTheme(): Int = R.style.Theme_ObGo_BottomSheetDialog

    private fun tryToSeatUser(waitlistUser: WaitlistUser) {
        lifecycleScope.launch {
            progressDialog?.dismiss()
            progressDialog = DimmedDialogFragment().apply {
                isCancelable = false
            }
            progressDialog?.show(childFragmentManager, DimmedDialogFragment::class.simpleName)
            // Suspends until the room service answers; a failure comes back inside the Result,
            // which is read on the next line.
            val result = viewModel.resolveRoomService().seatWaitlistUser(waitlistUser)
            result.exceptionOrNull()?.let { error ->
                whenResumed {
                    NotificationDialogFactory.create(error.message ?: getString(R.string.oops_something_went_wrong)).show(childFragmentManager, NotificationDialog::class.simpleName)
                }
            }
            // Runs after both success and failure results, so the dimmed dialog is closed
            // whichever way the call ends.
            progressDialog?.dismiss()
        }
    }

    private fun denyUser(waitlistUser: WaitlistUser) {
        lifecycleScope.launch {
            progressDialog?.dismiss()
            progressDialog = DimmedDialogFragment().apply {
                isCancelable = false
            }
            progressDialog?.show(childFragmentManager, DimmedDialogFragment::class.simpleName)
            val result = viewModel.resolveRoomService().denyWaitlistUser(waitlistUser)
            result.exceptionOrNull()?.let { error ->
                whenResumed {
                    NotificationDialogFactory.create(error.message ?: getString(R.string.oops_something_went_wrong)).show(childFragmentManager, NotificationDialog::class.simpleName)
                }
            }
            progressDialog?.dismiss()
        }
    }

    private fun openMemberDetails(member: RoomMember) {
        // Only other, non-empty members open the details screen
        if (viewModel.resolveRoomService().currentParticipant().userId != member.userId && member.isNotEmpty()) {
            // The direction carries both the tapped member and the current participant to the
            // details screen.
            val direction = WaitListToMemberDetailsDirections(member, viewModel.resolveRoomService().currentParticipant())
            navigateTo(direction)
        }
    }
}
