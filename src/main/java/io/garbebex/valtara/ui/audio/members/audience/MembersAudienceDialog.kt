/*
 * Shows a room's members in a bottom sheet, with paged loading and a search box, and passes a
 * tapped member to a listening fragment. onViewCreated binds the room and view model, sets up the
 * adapter with two tap callbacks, and adds a scroll listener that asks for more members. Member
 * updates refill the list and hide the loading shimmer. Typed text goes through the watcher to
 * doSearch, which sets the query, clears the list and fetches again. The watcher is detached in
 * onPause and attached again in onResume.
 */
package io.garbebex.valtara.ui.audio.members.audience

import app.ui.recycler.MemberListAdapter
import app.polls.PollTextResolver
import callback.ValueCallback2
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.audience.dialog.MembersAudienceDialogArgs
import com.bumptech.glide.c_2
import com.google.android.material.snackbar.Snackbar
import app.sheet.EdgeScrollListener
import app.databinding3.AbstractRoomMembersBinding
import fragmentutils.collectFragments
import fragmentutils.dismissSafely
import extensions.hideKeyboard
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.common.ui.views.shimmer.ShimmerController
import io.common.ui.views.text.StreamTextWatcher
import memberactions.MemberActionListener as MembersListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.audience.dialog.AudienceDialogProvider
import app.valtara.membersheet.BaseBottomSheet

internal class MembersAudienceDialog : BaseBottomSheet<AbstractRoomMembersBinding>(2131558616) {
    /**
     * The view model is built with the room from the navigation arguments, so each room gets its
     * own member source.
     */
    val viewModel: MembersAudienceViewModel by viewModel {
        parametersOf(navArgs.room)
    }
    val navArgs by navArgs<MembersAudienceDialogArgs>()
    private val shimmerController = ShimmerController()
    private val avatarProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED, AudienceDialogProvider(this, 0))
    /**
     * Stays null when no resumed parent implements the listener; taps then only close the sheet.
     */
    private var membersListener: MembersListener? = null

    private val searchWatcher = StreamTextWatcher()

    override fun getTheme(): Int = 2132083317

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The last resumed fragment in the hierarchy that listens for member selections
        membersListener = collectFragments(parentFragment)
            .mapNotNull { fragment -> (fragment as? MembersListener)?.takeIf { fragment.isResumed } }
            .lastOrNull()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling and clearing the callback means the watcher cannot call doSearch while the
        // sheet is paused.
        searchWatcher.cancel()
        searchWatcher.callback = null
        (binding as AbstractRoomMembersBinding).searchInput.removeTextChangedListener(searchWatcher)
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        searchWatcher.callback = ::doSearch
        (binding as AbstractRoomMembersBinding).searchInput.removeTextChangedListener(searchWatcher)
        (binding as AbstractRoomMembersBinding).searchInput.addTextChangedListener(searchWatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val validatedBinding = binding
        val room = navArgs.room

        with(validatedBinding as AbstractRoomMembersBinding) {
            mRoom = room
            setAudienceViewModel(viewModel)
            shimmerController.showWithAnim(toolbar.shimmerLayout)
            viewModel.errorMessage.observe(viewLifecycleOwner, ::displayError)

            viewModel.memberCount.observe(viewLifecycleOwner) { count: Int -> setTotalMembers(count) }

            // The own user id, which the profile rows compare members against.
            val mediaStore = (avatarProvider as PollTextResolver).resolveValue("")
            val contentFactory = MemberListAdapter(
                mediaStore,
                object : ValueCallback2 {
                    override fun invoke(p1: Any?): Any? = onProfile(p1 as RoomMemberProfile)
                },
                object : ValueCallback2 {
                    override fun invoke(p1: Any?): Any? = onUser(p1 as RoomMemberProfile)
                }
            )
            membersList.adapter = contentFactory
            membersList.layoutManager = LinearLayoutManager(requireContext())

            // The callback passes false to fetchMembers, unlike doSearch, which empties the list
            // and passes true.
            val scrollListener = EdgeScrollListener(0, {
                viewModel.fetchMembers(false)
            }, 1)
            (binding as AbstractRoomMembersBinding).membersList.addOnScrollListener(scrollListener)
            // Each result replaces the adapter's whole list and ends the shimmer started when the
            // view was created.
            viewModel.members.observe(viewLifecycleOwner) { result ->
                contentFactory.submitList(result)
                shimmerController.hide(toolbar.shimmerLayout)
            }
            (binding as AbstractRoomMembersBinding).searchInput.setOnEditorActionListener { _, _, _ ->
                hideKeyboard()
                // Returning true consumes the editor action; searching is driven by text changes,
                // not by pressing the submit key.
                true
            }
            with (searchWatcher) {
                callback = ::doSearch
                (binding as AbstractRoomMembersBinding).searchInput.addTextChangedListener(this)
            }
        }
    }

    private fun onUser(profile: RoomMemberProfile) {
        // The sheet closes before the listener is called; the listener was found in onAttach, so
        // it is still available.
        dismissSafely()
        membersListener?.onMemberSelected(profile)
    }

    private fun onProfile(profile: RoomMemberProfile) {
        dismissSafely()
        membersListener?.onMemberProfileClicked(profile)
    }

    private fun displayError(message: String) {
        // runCatching drops any exception from requireView or Snackbar, so an error that arrives
        // without a view is ignored.
        runCatching { Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show() }
    }

    private fun setTotalMembers(count: Int) {}

    private fun doSearch(phrase: String) {
        viewModel.query = phrase
        // Emptying the list first keeps old results off screen. For example, after typing "a" then
        // "an", the "a" rows are cleared before the fetch for "an" starts.
        viewModel.members.value = emptyList()
        viewModel.fetchMembers(true)
    }
}
