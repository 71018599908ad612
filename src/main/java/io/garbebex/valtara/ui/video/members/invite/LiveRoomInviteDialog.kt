/*
 * Shows a bottom sheet with a searchable member list for inviting people to a live room. The view
 * model is created lazily and bound to the layout. Row clicks either toggle a selection of up to
 * three user ids or start invite and remove calls, and each action rebuilds the list. The text
 * watcher is attached only while the sheet is resumed; each text change switches the view model
 * between listener and search mode, cancels the running job and fetches again. When a resumed
 * parent listener is found on attach, the selection is prefilled from its pending invites.
 */
package io.garbebex.valtara.ui.video.members.invite

import io.garbebex.valtara.R
import app.members.ListenerHolder
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.valtara.membersheet.BaseBottomSheet
import app.inspector.ClickHandler
import app.sheet.EdgeScrollListener
import app.contacts.ContactActions
import app.databinding3.InviteMembersBinding
import app.delegate.DelegateListAdapter
import app.dialog2.LiveDialogHelper
import invite.EditorActionDispatcher
import invite.InviteDialogCallback
import invite.InviteDialogDependencyProvider
import invite.InviteDialogLambda
import invite.LiveRoomInviteDialogArgs
import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.garbebex.valtara.ui.video.members.adapter.MemberActionsMode
import io.common.ui.views.text.StreamTextWatcher
import lambdas.SharedLambda
import viewmodels.ViewModelInitializer
import listeners.ParentMembersListener
import app.members2.MemberListAdapter
import app.dispatch.ActionDispatcher as SwipeRefreshHandler
import app.ui.compose.UiComponents
import app.support.utils.AppUtils
import viewutils.CursorUtil

/**
 * Bottom sheet for inviting members to a live room.
 *
 * Provides a searchable member list from which contacts can be invited or selected.
 */
class LiveRoomInviteDialog : BaseBottomSheet<InviteMembersBinding>(R.layout.dialog_video_room_invite, false, 30), ContactActions {
    /**
     * Read in onViewCreated to choose multi-select or single-action rows and to give the adapter
     * the user's own id.
     */
    val navArgs: LiveRoomInviteDialogArgs by navArgs()

    val viewModel: LiveRoomInviteViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer(this, InviteDialogDependencyProvider(this, 1), InviteDialogCallback(this, 1), 7)() as LiveRoomInviteViewModel
    }
    private val messageDisplayer: LiveDialogHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { InviteDialogDependencyProvider(this, 0)() as LiveDialogHelper }

    private val searchWatcher = StreamTextWatcher()
    var parentListener: ParentMembersListener? = null

    override fun getTheme(): Int = R.style.AppDarkBottomSheetDialog

    override fun onContactRemoved(member: Contact) {
        // The first invite status invites the contact, the fourth removes the invitation
        when (member.roomMemberStatus.ordinal) {
            0 -> viewModel.viewModelScope.launch { viewModel.inviteMember(member); viewModel.rebuild() }
            3 -> viewModel.viewModelScope.launch { viewModel.removeMember(member) }
            else -> {}
        }
        // This runs right after the launches, before the invite or removal has finished, so it
        // shows the state as it was; the invite path rebuilds again once inviteMember returns.
        viewModel.rebuild()
    }

    override fun onContactSelected(member: Contact) {
        val selection = viewModel.selectedIds
        // Tapping a selected contact deselects it. With three ids already selected, tapping a
        // fourth changes nothing, but the list is still rebuilt.
        if (selection.contains(member.userId)) {
            selection.remove(member.userId)
        } else if (selection.size < 3) {
            selection.add(member.userId)
        }
        viewModel.rebuild()
    }

    override fun onContactMenuClick(member: Contact, anchor: View) {
        // No-op.
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only fragments that implement ParentMembersListener and are resumed at attach time are
        // kept as candidates.
        val listeners = AppUtils.collectFragments(this, parentFragment)
            .mapNotNull { fragment -> (fragment as? ParentMembersListener)?.takeIf { fragment.isResumed } }
        parentListener = kotlin.collections.a_2.r0(listeners) as ParentMembersListener?
    }

    override fun onPause() {
        super.onPause()
        // Cancelling and detaching the watcher means text changes made while paused start no
        // search; onResume attaches it again.
        searchWatcher.cancel()
        binding.searchInput.removeTextChangedListener(searchWatcher)
        AppUtils.hideKeyboard(this)
    }

    override fun onResume() {
        super.onResume()
        binding.searchInput.addTextChangedListener(searchWatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val invBinding = binding.apply {
            lifecycleOwner = viewLifecycleOwner
            this.mViewModel = this@LiveRoomInviteDialog.viewModel
        }
        // A true isMultiSelect argument gives MultiSelect rows; otherwise the rows use
        // SingleAction.
        val mode = if (navArgs.isMultiSelect()) MemberActionsMode.MultiSelect else MemberActionsMode.SingleAction
        val adapter = DelegateListAdapter(MemberListAdapter(mode, navArgs.getMyUserId()))
        val listenerHolder = ListenerHolder().apply {
            item = this@LiveRoomInviteDialog
            clickHandler = object : kB.k_2 { override fun invoke(p1: Any?): Any? = InviteDialogLambda(this@LiveRoomInviteDialog, 0)(p1) }
        }
        adapter.registerItem(listenerHolder, 0)

        invBinding.membersList.layoutManager = LinearLayoutManager(requireContext())
        invBinding.membersList.adapter = adapter
        CursorUtil.attachCallbacks(
            invBinding.membersList,
            InviteDialogLambda(this, 1),
            InviteDialogLambda(this, 2),
            SharedLambda(18),
        )
        invBinding.swipeRefresh.setOnRefreshListener(SwipeRefreshHandler(this, 11))

        // Pre-populate selection with currently active video room members
        parentListener?.let { listener ->
            viewModel.selectedIds.clear()
            // Replaces any earlier selection with the parent's pending invites; when no parent
            // listener was found, the selection keeps its current contents.
            viewModel.selectedIds.addAll((listener as VideoRoomFragment).audioViewModel.pendingInvites.map { it.userId })
        }

        viewModel.searchResults.observe(viewLifecycleOwner) { contacts ->
            adapter?.submitList(contacts)
        }

        // Each string emitted by selectedMembers is shown as a timed message through
        // displayMessage.
        viewModel.selectedMembers.observe(viewLifecycleOwner, ::displayMessage)

        invBinding.membersList.addOnScrollListener(EdgeScrollListener(1, InviteDialogCallback(this, 0), 2))
        invBinding.inviteButton.setOnClickListener(ClickHandler(this, 7))
        // Typing "a" sets Search mode; clearing the field sets Listeners mode. The running job is
        // cancelled before fetchMembers(true), and isSearching follows the mode just set.
        searchWatcher.callback = { text ->
            viewModel.searchQuery = text
            val searchMode = if (text.isEmpty()) {
                LiveRoomInviteViewModel.Mode.Listeners
            } else {
                LiveRoomInviteViewModel.Mode.Search
            }
            viewModel.modeFlow.value = searchMode
            viewModel.currentJob?.cancel(null)
            viewModel.isSearching.set(viewModel.modeFlow.value == LiveRoomInviteViewModel.Mode.Search)
            viewModel.fetchMembers(true)
        }
        invBinding.searchInput.setOnEditorActionListener(EditorActionDispatcher(this, 0))
        UiComponents.setEdgePadding(invBinding.rootLayout, 5, true)
    }

    private fun displayMessage(message: String) {
        // Launched on lifecycleScope, so a message still pending when the fragment is destroyed is
        // dropped.
        lifecycleScope.launch {
            messageDisplayer.showTimedMessage(requireActivity(), message)
        }
    }
}
