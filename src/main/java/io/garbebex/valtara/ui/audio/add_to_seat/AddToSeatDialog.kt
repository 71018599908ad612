/*
 * A full-screen bottom sheet lists a room's members, lets the user search and page through them,
 * and seats the tapped member on the seat given in the navigation arguments. Its view model is
 * built with the room id from those arguments. The list is fed from membersLiveData, and
 * errorEvents messages appear as a snackbar. Typing goes through searchWatcher to doSearch,
 * pull-to-refresh reloads from the first page, and reaching the list edge asks for the next page.
 * The watcher is attached in onViewCreated, detached with its callback cleared in onPause, and
 * attached again in onResume.
 */
package io.garbebex.valtara.ui.audio.add_to_seat

import app.room.member.RoomMembersAdapter
import functions.ValueCallback2
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.multiplex.AddToSeatDialogArgs
import app.valtara.membersheet.BaseBottomSheet
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import app.databinding3.UsersListBinding
import insets.setEdgePadding
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.common.ui.views.shimmer.ShimmerController
import io.common.ui.views.text.StreamTextWatcher
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.sheet.EdgeScrollListener
import app.support.utils.AppUtils

class AddToSeatDialog : BaseBottomSheet<UsersListBinding>(R.layout.dialog_add_to_seat, false) {
    private val navArgs by navArgs<AddToSeatDialogArgs>()
    internal val shimmerHelper: ShimmerController = ShimmerController()
    /**
     * Created lazily with navArgs.roomId, so the fragment arguments must be present on first
     * access.
     */
    private val viewModel: AddToSeatViewModel by viewModel { parametersOf(navArgs.roomId) }
    private val searchWatcher: StreamTextWatcher = StreamTextWatcher()

    override fun onPause() {
        super.onPause()
        searchWatcher.cancel()
        // With the callback cleared and the watcher detached, typing while paused cannot call
        // doSearch.
        searchWatcher.callback = null
        binding.searchInput.removeTextChangedListener(searchWatcher)
        AppUtils.hideKeyboard(this)
    }

    override fun onResume() {
        super.onResume()
        searchWatcher.callback = ::doSearch
        // Removing first keeps the watcher from being attached twice, because onViewCreated
        // already added it before the first onResume.
        binding.searchInput.removeTextChangedListener(searchWatcher)
        binding.searchInput.addTextChangedListener(searchWatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        shimmerHelper.showWithAnim(binding.presenter.shimmerLayout)
        binding.avatar.setOnClickListener {
            dismiss()
        }
        viewModel.errorEvents.observe(viewLifecycleOwner, ::displayError)
        searchWatcher.callback = ::doSearch
        binding.searchInput.addTextChangedListener(searchWatcher)
        val adapter = RoomMembersAdapter(object : ValueCallback2 {
            // The item is cast to RoomMemberProfile, so any other item type throws
            // ClassCastException.
            override fun invoke(p1: Any?): Any? = tryToSeatUser(p1 as RoomMemberProfile)
        })
        binding.seatList.layoutManager = LinearLayoutManager(requireContext())
        binding.seatList.adapter = adapter
        binding.seatList.addOnScrollListener(EdgeScrollListener(0, ::onEdgeReached))
        // Refresh passes reset = true, which reloads from index 0 and replaces any running load.
        binding.refreshLayout.setOnRefreshListener { viewModel.loadMembers(true) }
        viewModel.membersLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        binding.container.setEdgePadding(5, true)
    }

    private fun doSearch(query: String) {
        viewModel.searchQuery = query
        // Clearing the list first keeps results for the old query off screen until the new page
        // arrives.
        viewModel.membersLiveData.value = emptyList()
        viewModel.loadMembers(true)
    }

    private fun tryToSeatUser(member: RoomMemberProfile) {
        // The result can arrive after the state is saved, which is why dismissAllowingStateLoss is
        // used. A failure shows the exception message, or the fallback string when the message is
        // null.
        lifecycleScope.launch {
            val result = viewModel.seatMember(member, navArgs.seat.toString())
            if (result.isSuccess) {
                dismissAllowingStateLoss()
            }
            val exception = result.exceptionOrNull()
            exception?.let { displayError(exception.message ?: getString(R.string.err_cant_load_seat_members)) }
        }
    }

    private fun onEdgeReached() {
        viewModel.loadMembers(false)
    }

    private fun displayError(message: String) {
        // This can be reached from lifecycleScope after the view is destroyed, where requireView
        // throws; runCatching then drops the message silently.
        runCatching {
            binding.refreshLayout.isRefreshing = false
            Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)
                    .show()
        }
    }

    override fun getTheme() = R.style.FullScreenWithActivityBGDialogTheme
}
