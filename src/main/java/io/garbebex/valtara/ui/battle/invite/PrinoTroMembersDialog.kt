/*
 * Shows a bottom sheet that lists members who can be invited to a battle, driven by
 * PrinoTroMembersViewModel. Taps on list rows and on the start button go to the view model only
 * when accountRepository.isConnected(); otherwise they show a toast. Pull-to-refresh, the invite
 * button, search typing, the keyboard search action and end-of-list scrolling all feed
 * viewModel.loadMembers. Results come back through LiveData: member lists go into the adapter,
 * errors become toasts, and a sent invite or a started match closes the sheet. The search watcher
 * is attached in onResume and detached in onPause, so the listener is only registered while the
 * sheet is resumed.
 */
package io.garbebex.valtara.ui.battle.invite

import account.AccountRepository
import app.adapter.ViewTypeAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.battle.PrinoTroHolder
import app.sheet.EdgeScrollListener
import app.databinding3.InviteSheetBinding
import app.delegate.DelegateListAdapter
import insets.setEdgePadding
import io.BattleHost
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.common.ui.views.text.StreamTextWatcher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.valtara.membersheet.BaseBottomSheet
import app.support.utils.AppUtils

class PrinoTroMembersDialog : BaseBottomSheet<InviteSheetBinding>(R.layout.dialog_battle_invite_members, false) {
    /**
     * Assigned to the binding in onViewCreated and observed there; its init block already starts
     * the first member load.
     */
    internal val viewModel by viewModel<PrinoTroMembersViewModel>()

    val accountRepository: AccountRepository by inject()

    /**
     * Stays null when no resumed BattleHost is found in onAttach; then a sent invite only closes
     * the sheet and leaves the host untouched.
     */
    private var battleHost: BattleHost? = null

    /**
     * One instance shared by onResume, onPause and the callback set in onViewCreated.
     */
    private val searchWatcher = StreamTextWatcher()

    override fun getTheme(): Int {
        return R.style.StreamUiTheme_BottomSheetDialog
    }

    /**
     * Runs before onViewCreated, so battleHost is resolved before any inviteSentEvent observer can
     * fire.
     */
    override fun onAttach(context: Context) {
        super.onAttach(
            context
        )
        // The first resumed fragment in the hierarchy that hosts the battle
        battleHost = AppUtils.collectFragments(
            root = this,
            fragment = parentFragment
        )
            .filter { it.isResumed }
            .filterIsInstance<BattleHost>()
            .firstOrNull()
    }

    /**
     * Pairs with onResume: the watcher is cancelled and detached, so text changes made while
     * paused do not reach it.
     */
    override fun onPause() {
        super.onPause()
        searchWatcher.cancel()
        binding.searchInput.removeTextChangedListener(
            searchWatcher
        )
        // The keyboard is hidden because the sheet is leaving the foreground.
        AppUtils.hideKeyboard(this)
    }

    /**
     * Re-attaches the same watcher that onPause removed, so it is registered at most once.
     */
    override fun onResume() {
        super.onResume()
        binding.searchInput.addTextChangedListener(
            searchWatcher
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        binding
            .apply {
                inviteViewModel = viewModel

                // This button starts the match rather than dismissing the sheet; success arrives
                // later through startMatchEvent.
                cancelButton
                    .setOnClickListener {
                        // Starting a match needs accountRepository.isConnected(). Otherwise
                        // only a toast is shown.
                        if (accountRepository.isConnected()) {
                            viewModel
                                .startMatch()
                        } else {
                            Toast
                                .makeText(
                                    context,
                                    getString(R.string.lbl_join_community_to_perform_action),
                                    Toast.LENGTH_SHORT
                                )
                                .show()
                        }
                    }

                // Reloads the list from offset 0 with the current search query.
                inviteButton
                    .setOnClickListener { viewModel.loadMembers(true) }

                val adapter = DelegateListAdapter(
                    ViewTypeAdapter(7)
                )

                // Row holder; each row tap is passed to the listener below.
                val inviteHolder = PrinoTroHolder()

                // Row taps use the same connection guard as the start button; while a request
                // runs, the view model marks that member's row active.
                inviteHolder.invite = MemberInviteListener { member ->
                    if (accountRepository.isConnected()) {
                        viewModel.invite(member)
                    } else {
                        Toast
                            .makeText(
                                context,
                                getString(R.string.lbl_join_community_to_perform_action),
                                Toast.LENGTH_SHORT
                            )
                            .show()
                    }
                }

                // The holder is registered under view type 0.
                adapter.registerItem(
                    inviteHolder,
                    0
                )

                participantList
                    .apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        this.adapter = adapter
                    }

                // The view model clears refreshingState once each load ends, whether or not it
                // succeeded.
                refreshLayout
                    .setOnRefreshListener {
                        viewModel
                            .loadMembers(true)
                    }

                // Each updateItems call in the view model posts a complete new list, which
                // replaces the adapter's contents.
                viewModel
                    .memberItems
                    .observe(viewLifecycleOwner) { items ->
                        adapter.submitList(items)
                    }

                viewModel
                    .inviteSentEvent
                    .observe(viewLifecycleOwner) {
                        // The sheet closes first; the host is then cast to VideoRoomFragment to
                        // reach its binding and battleController.
                        AppUtils.navigateUpAtRootDestination(this@PrinoTroMembersDialog)

                        battleHost?.let { host ->
                            val fragment = host as VideoRoomFragment

                            // Resets the host's battle timer to zero and refreshes its pairing
                            // view (the invite moves it off the empty state).
                            fragment.binding.battleInfo.countdownView.setTime(0L)

                            fragment.battleController.updatePairingView()
                        }
                    }

                viewModel
                    .errorEvent
                    .observe(viewLifecycleOwner) { message ->
                        Toast
                            .makeText(
                                context,
                                message,
                                Toast.LENGTH_SHORT
                            )
                            .show()
                    }

                viewModel
                    .startMatchEvent
                    .observe(viewLifecycleOwner) {
                        // A started match only closes the sheet; unlike an invite, it does not
                        // touch the host.
                        AppUtils.navigateUpAtRootDestination(this@PrinoTroMembersDialog)
                    }

                // Loads the next page when the list is scrolled to its end
                participantList
                    .addOnScrollListener(
                        EdgeScrollListener(
                            1,
                            { viewModel.loadMembers(false) },
                            2
                        )
                    )

                // Stores the new query before reloading, because loadMembers reads it when
                // building the request; the refresh then starts again from offset 0.
                searchWatcher
                    .callback = {
                    viewModel.setSearchQuery(it)
                    viewModel
                        .loadMembers(true)
                }

                // Only the IME search action is consumed by returning true; other actions return
                // false and keep their default handling.
                searchInput
                    .setOnEditorActionListener { _, actionId, _ ->
                        return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            viewModel
                                .loadMembers(true)

                            true
                        } else {
                            false
                        }
                    }

                rootContainer
                    .setEdgePadding(
                        5,
                        true
                    )
            }
    }
}
