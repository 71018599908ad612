/*
 * Rebuilds exclusions from current members, reloads invited users, then reloads the list from a
 * reset.
 */
package io.garbebex.valtara.ui.audio.invite

internal suspend fun AudioChatInviteUserViewModel.refreshAll() {
    excludedIds.clear()
    excludedIds.addAll(getMembers())
    refreshInvitedUsers()
    load(reset = true)
}
