/*
 * Connects a live room members dialog's three lists and its search box to
 * LiveRoomMembersViewModel. Invoked with tab index 0, it sets up adapters for members, moderators
 * and blocked users, along with pull-to-refresh and LiveData observers. It then installs a second
 * instance with index 1 as the search watcher's callback. That instance turns each text change
 * into a fresh query and reload through the view model's mode flow.
 */
package io.garbebex.valtara.ui.video.members.list

import actions.MemberActionListener
import app.members2.MemberListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import common.PaginationScrollListener
import app.delegate.DelegateListAdapter
import io.garbebex.valtara.ui.video.members.adapter.MemberActionsMode
import io.garbebex.valtara.ui.video.members.list.LiveRoomMembersViewModel.Mode

/**
 * tabIndex picks the role: 0 runs the list setup, and any other value handles typed search text.
 */
class MembersDialogListener(
    private val dialog: LiveRoomMembersDialog,
    private val tabIndex: Int,
) : (String) -> Unit {
    override fun invoke(typedText: String) {
        when (tabIndex) {
            0 -> {
                with(dialog) {
                    // Only users who can manage members get the full action menu
                    val membersMode = if (viewModel.canManageMembers) MemberActionsMode.Menu else MemberActionsMode.None
                    val membersAdapter = DelegateListAdapter(MemberListAdapter(membersMode, typedText))
                    membersAdapter.setActionListener(
                        MemberActionListener().apply {
                            host = dialog
                            onAction = { onMemberAction(it) }
                        },
                        0,
                    )

                    binding.rvMembers.apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        adapter = membersAdapter
                        setupRecyclerView(this)
                    }
                    binding.refreshMembers.setOnRefreshListener { dialog.reloadMembers() }

                    dialog.viewModel.membersList.observe(dialog.viewLifecycleOwner) {
                        dialog.handleListUpdate(membersAdapter, it)
                    }
                    // A scroll-triggered fetchMembers() passes reset false, so loadMembers or
                    // doSearch asks for the next page at offset memberProfiles.size; a call made
                    // while loadJob is still active returns without starting another.
                    binding.rvMembers.addOnScrollListener(
                        PaginationScrollListener(1, { dialog.viewModel.fetchMembers() }, 2),
                    )

                    // Moderator and blocked rows use SingleAction mode whatever canManageMembers
                    // is, and each is routed to its own dialog handler.
                    val moderatorsAdapter = DelegateListAdapter(MemberListAdapter(MemberActionsMode.SingleAction, typedText))
                    moderatorsAdapter.setActionListener(
                        MemberActionListener().apply {
                            host = dialog
                            onAction = { onModeratorAction(it) }
                        },
                        0,
                    )
                    binding.rvModerators.apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        adapter = moderatorsAdapter
                        setupRecyclerView(this)
                    }
                    binding.refreshModerators.setOnRefreshListener { dialog.reloadModerators() }
                    dialog.viewModel.moderatorsList.observe(dialog.viewLifecycleOwner) {
                        dialog.handleListUpdate(moderatorsAdapter, it)
                    }

                    val blockedUsersAdapter = DelegateListAdapter(MemberListAdapter(MemberActionsMode.SingleAction, typedText))
                    blockedUsersAdapter.setActionListener(
                        MemberActionListener().apply {
                            host = dialog
                            onAction = { onBlockedUserAction(it) }
                        },
                        0,
                    )
                    binding.rvBlockedUsers.apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        adapter = blockedUsersAdapter
                        setupRecyclerView(this)
                    }
                    binding.refreshBlockedUsers.setOnRefreshListener { dialog.reloadBlockedMembers() }
                    dialog.viewModel.blockedUsersList.observe(dialog.viewLifecycleOwner) {
                        dialog.handleListUpdate(blockedUsersAdapter, it)
                    }

                    dialog.viewModel.messageEvent.observe(dialog.viewLifecycleOwner, dialog::displayMessage)
                    // Installed only after the adapters and observers exist, so text changes
                    // reload into lists that are already being observed.
                    dialog.searchWatcher.onTextChangedCallback = MembersDialogListener(dialog, 1)
                    binding.etSearch.setOnEditorActionListener(dialog::onContinueClicked)
                }
            }
            else -> {
                val vm = dialog.viewModel
                vm.searchQuery = typedText

                // Empty text returns to the plain paged list. For example, typing "ab" sets Search
                // and runs doSearch with "ab" at offset 0, and clearing the text runs loadMembers
                // at offset 0.
                val newMode = if (typedText.isEmpty()) Mode.Members else Mode.Search
                vm.modeFlow.value = newMode

                vm.loadJob?.cancel()
                // Set directly instead of waiting for the view model's modeFlow collector, so the
                // flag matches the new mode before fetchMembers runs.
                vm.isSearchMode.set(vm.modeFlow.value == Mode.Search)
                // On success, reset clears memberProfiles. On the moderators or blocked tab,
                // fetchMembers reloads that tab's list instead and does not use searchQuery.
                vm.fetchMembers(reset = true)
                return
            }
        }
    }
}
