/*
 * Turns the cached invitees, followers, listeners and search results into speaker items for the
 * invite screen, choosing the path by the mode in modeFlow. Each source list is cloned first, so
 * status changes and removals touch only the copies passed to stateHolder.buildSpeakerItems. Users
 * mode rates each search result against invitedMembers and selectedIds; the other modes drop
 * overlaps and the current user, then rate followers and listeners. The loading methods call it
 * after changing a cached list or selectedIds.
 */
package io.garbebex.valtara.ui.video.members.invite

import io.garbebex.valtara.domain.entity.RoomMemberStatus
import io.garbebex.valtara.ui.video.members.invite.LiveRoomInviteViewModel.Mode

    /**
     * Description: Rebuilds the invite list from copies of the cached lists
     * according to the selected [Mode].
     *
     * In search mode each result is marked as accepted, invited or not invited.
     * Otherwise duplicates and the current user are removed from the member,
     * follower and listener copies and their invite states are set before the
     * items are built.
     */
    internal fun LiveRoomInviteViewModel.rebuildList() {
        // Cloning matters because the loops below assign inviteStatus and memberId; without it the
        // cached contacts would keep statuses from an earlier build.
        val invitedMembers = ArrayList(invitedMembers.map { it.clone() })
        val followers = ArrayList(followers.map { it.clone() })
        val listeners = ArrayList(listeners.map { it.clone() })
        if (modeFlow.value == Mode.Users) {
            val moderators = ArrayList(moderators.map { it.clone() })
            moderators.forEach { moderator ->
                val contact = invitedMembers.firstOrNull {
                    moderator.userId == it.userId
                }
                val isSelected = selectedIds.any { item ->
                    item.userId == moderator.userId
                }

                // A matched invitee's memberId is copied onto the result, and Accepted outranks a
                // pending selection in selectedIds.
                if (contact != null) {
                    moderator.memberId = contact.memberId
                    moderator.inviteStatus = RoomMemberStatus.Accepted
                } else {
                    moderator.inviteStatus = if (isSelected) {
                        RoomMemberStatus.Invited
                    } else {
                        RoomMemberStatus.None
                    }
                }
            }
            stateHolder.buildSpeakerItems(
                emptyList(),
                moderators,
                pendingInvites
            )
            // The empty flag is raised only for a non-empty query with no results, so a blank
            // search never shows the empty state.
            isEmpty.set(searchQuery.isNotEmpty() && moderators.isEmpty())
        } else {
            // The removal order gives each contact one section: invitees win over listeners, and
            // listeners over followers.
            listeners.removeAll(invitedMembers)
            followers.removeAll(listeners)
            followers.removeAll(invitedMembers)
            val currentUserId = inviteRepository.getUserId(defaultVal = "-1")
            // Only the first matching entry of each list is removed
            invitedMembers.indexOfFirst { it.userId == currentUserId }.takeIf { it > -1 }?.let { invitedMembers.removeAt(it) }
            invitedMembers.indexOfFirst { it.userId == "-1" }.takeIf { it > -1 }?.let { invitedMembers.removeAt(it) }
            listeners.indexOfFirst { it.userId == currentUserId }.takeIf { it > -1 }?.let { listeners.removeAt(it) }
            followers.indexOfFirst { it.userId == currentUserId }.takeIf { it > -1 }?.let { followers.removeAt(it) }

            invitedMembers.forEach {
                it.inviteStatus = RoomMemberStatus.Accepted
            }

            val invitedParticipants = followers + listeners
            invitedParticipants.forEach { participant ->
                if (selectedIds.any {
                        it.userId == participant.userId
                    }) {
                    participant.inviteStatus = RoomMemberStatus.Invited
                } else {
                    participant.inviteStatus = RoomMemberStatus.None
                }
                // This checks the view model's own listener list, not the filtered copy; after the
                // first load it overrides Invited or None with Accepted.
                if (this@rebuildList.listeners.contains(participant) && !isFirstLoad) {
                    participant.inviteStatus = RoomMemberStatus.Accepted
                }
            }

            stateHolder.buildSpeakerItems(
                invitedMembers,
                invitedParticipants,
                pendingInvites
            )
            isEmpty.set(false)
        }
    }
