/*
 * Loads pages of invite suggestions for the current battle room from BattleRepository and
 * publishes them as BattleMemberDiffItem lists, marking the member being invited as active.
 * loadMembers handles both refresh (offset 0) and paging (offset equal to the number of members
 * already loaded), and stops paging once the repository reports no further page. invite and
 * startMatch call BattleComponentProvider and report results through one-shot events. All work
 * runs in viewModelScope, and the init block triggers the first load.
 */
package io.garbebex.valtara.ui.battle.invite

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.battle.BattleMemberDiffItem
import app.sheet.ApplicationViewModel
import battle.BattleComponentProvider
import contract.BattleRepository
import app.common.viewmodel.EventLiveData
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.battle.BattleMember
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PrinoTroMembersViewModel(
    private val battleComponents: BattleComponentProvider,
    private val battleRepository: BattleRepository,
    application: Application
) : ApplicationViewModel(
    application
) {

    /**
     * Source for every published list; its size is the offset of the next page.
     */
    private val loadedMembers = mutableListOf<BattleMember>()

    private val _searchQuery = MutableLiveData("")

    /** The search text; a non-empty one hides the invite button of the sheet. */
    val searchQuery: LiveData<String>
        get() = _searchQuery

    fun setSearchQuery(query: String) {
        _searchQuery.value = query
    }

    private val _items = MutableLiveData<List<BattleMemberDiffItem>>()

    /**
     * Set from the second value of each successful result; it blocks non-refresh loads until a
     * refresh resets it.
     */
    private var isLastPage = false


    val memberItems
        get() = _items

    val emptyState = ObservableBoolean(
        false
    )

    val errorEvent = EventLiveData<String>()

    val inviteSentEvent = EventLiveData<BattleMember>()

    val startMatchEvent = EventLiveData<Unit>()

    val loadingMoreState = ObservableBoolean(
        false
    )

    val refreshingState = ObservableBoolean(
        false
    )

    private var inviteJob: Job? = null

    /**
     * On the first load loadedMembers is empty, so a non-refresh load still requests offset 0.
     */
    init {
        viewModelScope.launch {
            loadMembers(
                isRefresh = false
            )
        }
    }

    fun loadMembers(isRefresh: Boolean) {
        // Refreshes always pass this check; only paging stops at the last page.
        if (isLastPage && !isRefresh) {
            return
        }
        viewModelScope
            .launch {
                // Without a room the coroutine returns before the loading flags below are cleared.
                val roomId = battleComponents
                    .room
                    ?.id
                    ?: return@launch

                // For example, after two successful pages of 200 members, paging asks for offset
                // 400.
                val offset = if (isRefresh) {
                    isLastPage = false
                    0
                } else {
                    loadedMembers.size
                }

                val either = battleRepository
                    .getSuggestions(
                        offset = offset,
                        liveStreamId = roomId,
                        limitTo = 200,
                        query = _searchQuery.value ?: "",
                    )

                if (either.isSuccess) {
                    val dataPair = either.getOrThrow()

                    val newMembers = dataPair.first

                    // A second value of true means more members remain, so isLastPage becomes
                    // false.
                    isLastPage = !dataPair.second

                    // Members equal to ones in the new page are removed first, so an overlapping
                    // page keeps a single copy of each, placed at the end.
                    loadedMembers
                        .removeAll(
                            newMembers
                        )

                    if (isRefresh) {
                        loadedMembers
                            .clear()
                    }

                    loadedMembers
                        .addAll(
                            newMembers
                        )

                    // On failure the list is left unchanged and no error event is sent.
                    updateItems(
                        invitedUser = null
                    )
                }

                // Both flags are cleared whether the request succeeded or failed.
                refreshingState
                    .set(false)

                loadingMoreState
                    .set(false)
            }
    }

    fun invite(member: BattleMember) {
        // Only one invite request runs at a time
        val job = inviteJob
        // A tap is ignored while the previous invite coroutine is still active.
        if (job == null || !job.isActive) {
            inviteJob = viewModelScope.launch {
                // The chosen row is marked active for the duration of the request.
                updateItems(
                    invitedUser = member
                )

                val either = battleComponents
                    .invite(
                        member = member
                    )

                either.onFailure { error ->
                    errorEvent
                        .setValue(
                            error.message
                                ?: getString(R.string.error_failed_to_invite)
                        )
                }

                either.onSuccess {
                    inviteSentEvent
                        .setValue(
                            member
                        )
                }

                // The active mark is cleared after either outcome.
                updateItems(
                    invitedUser = null
                )
            }
        }
    }

    fun startMatch() {
        viewModelScope.launch {
            val either = battleComponents
                .startMatch()

            either.onSuccess {
                startMatchEvent
                    .setValue(
                        Unit
                    )
            }

            either.onFailure { error ->
                errorEvent
                    .setValue(
                        error.message
                            ?: getString(R.string.failed_to_start_battle)
                    )
            }
        }
    }

    /**
     * Rebuilds the whole list from loadedMembers. For example, with members A and B and
     * invitedUser B, only B's item has isActive true; a null invitedUser leaves every row
     * inactive.
     */
    private fun updateItems(invitedUser: BattleMember?) {
        val items = ArrayList<BattleMemberDiffItem>()

        if (loadedMembers.isNotEmpty()) {
            items.addAll(
                loadedMembers
                    .map {
                        BattleMemberDiffItem(
                            member = it,
                            isActive = invitedUser?.memberId == it.memberId
                        )
                    }
            )
        }

        _items
            .value = items

        // True only when no member is loaded, including after a search that matches nothing.
        emptyState
            .set(
                items.isEmpty()
            )
    }
}
