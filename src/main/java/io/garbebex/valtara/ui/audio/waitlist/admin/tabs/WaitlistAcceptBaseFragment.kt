/*
 * Shows one waitlist tab: it lists users from WaitlistTabsViewModel and lets the admin seat one
 * with a tap. On attach the fragment registers with the resumed WaitListAcceptDialog so that the
 * dialog can rewrite its header, and on detach it unregisters. A tap goes through tryToSeatUser,
 * which shows a blocking progress dialog and asks the room engine to seat the user. A failure
 * shows a notification dialog, and error strings from the view model appear as snackbars.
 */
package io.garbebex.valtara.ui.audio.waitlist.admin.tabs

import app.common.viewmodel.AppViewModel
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.BaseBindingFragment
import com.google.android.material.snackbar.Snackbar
import app.databinding3.RoomListBinding2
import functions.ValueCallback2
import fragmentutils.collectFragments
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.WaitlistUser
import io.garbebex.valtara.ui.audio.waitlist.admin.WaitListAcceptDialog
import io.garbebex.valtara.ui.dialogs.NotificationDialog
import io.garbebex.valtara.ui.dialogs.NotificationDialogFactory
import io.common.ui.views.shimmer.ShimmerController
import kotlinx.coroutines.launch
import app.room.member.RoomMembersAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialogs.DiffCallback
import app.dialogs.DimmedDialogFragment

open class WaitlistAcceptBaseFragment : BaseBindingFragment<RoomListBinding2>(R.layout.dialog_waitlist_admin_tab) {

    override fun createComponent(): AppViewModel = viewModel

    protected val viewModel by viewModel<WaitlistTabsViewModel>()

    private val shimmer = ShimmerController()

    /**
     * Held so that a new seat request can dismiss an earlier progress dialog before showing
     * another.
     */
    private var progressDialog : DimmedDialogFragment? = null

    private var parentDialog: WaitListAcceptDialog? = null

    private var waitListDialog: WaitListAcceptDialog? = null

    open val isAutoLoadEnabled: Boolean
        get() = false

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // find the resumed accept dialog among the parent fragments
        parentDialog = collectFragments(parentFragment).mapNotNull { it as? WaitListAcceptDialog }.filter { it.isResumed }.firstOrNull()
        // Only a dialog that is resumed at attach time is found; if none is, this tab never joins
        // tabFragments and gets no header updates.
        waitListDialog = collectFragments(parentFragment).mapNotNull { it as? WaitListAcceptDialog }.filter { it.isResumed }.firstOrNull()
        waitListDialog?.tabFragments?.add(this)
    }

    final override fun onDetach() {
        super.onDetach()
        // Uses the reference captured at attach, so the removal matches the add even if the dialog
        // is no longer resumed.
        waitListDialog?.tabFragments?.remove(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // show the shimmer while the waitlist loads
        binding.run {
            // Binds the shared placeholder model, so the empty-list text set by the view model
            // shows in the layout.
            mItemModel = viewModel.messageState
            shimmer.showWithAnim(headerView.shimmerLayout)
            viewModel.stateHolder.observe(viewLifecycleOwner, ::displayError)
        }

        // show the loaded waitlist in the recycler view with a click listener
        val adapter = RoomMembersAdapter(DiffCallback(16))
        binding.recyclerView.layoutManager =  LinearLayoutManager(requireContext())
        adapter.listener = object : ValueCallback2 {
            // Each tapped item is cast to WaitlistUser before the seat request starts.
            override fun invoke(p1: Any?): Any? = tryToSeatUser(p1 as WaitlistUser)
        }

        viewModel.waitlist.observe(viewLifecycleOwner) { users ->
            adapter.submitList(users)
        }
        binding.recyclerView.adapter = adapter
    }

    private fun displayError(error: String) {
        // show the error message, ignoring failures when the view is gone
        runCatching {
            Snackbar.make(binding.root, error, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun tryToSeatUser(user: WaitlistUser) {
        // Launched in the fragment's lifecycle scope, not the view's, so the request outlives a
        // recreated view but not the fragment.
        lifecycleScope.launch {
            progressDialog?.dismiss()
            progressDialog = DimmedDialogFragment()
            // The user cannot dismiss the progress dialog while the seat request runs.
            progressDialog?.isCancelable = false
            progressDialog?.show(childFragmentManager,DimmedDialogFragment::class.simpleName)

            // ask the room to seat the selected user
            viewModel.roomHandler.seatWaitlistUser(user).onFailure {
                // A failure with no message falls back to the generic error string.
                val message = it.message ?: getString(R.string.error_generic)

                NotificationDialogFactory.create(
                    message,
                ).show(childFragmentManager, NotificationDialog::class.simpleName)
            }

            // Reached after both success and failure, because onFailure does not leave the
            // coroutine.
            progressDialog?.dismiss()
        }
    }
}
