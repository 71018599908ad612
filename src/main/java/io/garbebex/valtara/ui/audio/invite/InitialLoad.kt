package io.garbebex.valtara.ui.audio.invite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * The CoroutineScope context lets both loads below run as sibling async calls.
 */
context(CoroutineScope)
internal suspend fun AudioChatInviteUserViewModel.loadInitialUsers() {
    isLoading.set(true)
    // Members are added before either load starts, so both loads see the same exclusions.
    excludedIds.addAll(getMembers())
    // Invited users and the first page are loaded in parallel
    awaitAll(
        async { refreshInvitedUsers() },
        async { load(reset = false) }
    )
}
