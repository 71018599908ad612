package io.garbebex.valtara.ui.audio.invite

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * The coroutineScope lets both loads below run as sibling async calls.
 */
internal suspend fun AudioChatInviteUserViewModel.loadInitialUsers() = coroutineScope {
    isLoading.set(true)
    // Members are added before either load starts, so both loads see the same exclusions.
    excludedIds.addAll(getMembers())
    // Invited users and the first page are loaded in parallel
    awaitAll(
        async { refreshInvitedUsers() },
        async { load(reset = false) }
    )
}
