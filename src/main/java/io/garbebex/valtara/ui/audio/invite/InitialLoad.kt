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
    // Invited users are loaded before the first page, so rows see the invited list
    val invited = async { refreshInvitedUsers() }
    invited.await()
    awaitAll(
        invited,
        async { load(reset = false) }
    )
}
