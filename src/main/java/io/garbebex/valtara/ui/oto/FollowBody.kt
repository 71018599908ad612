/*
 * Toggles follow for the current participant through callRepository, passing true to
 * followProgress.k before the request and false after either outcome; isFollowing receives whether
 * the result equals FOLLOWED.
 */
package io.garbebex.valtara.ui.oto

import io.garbebex.valtara.domain.entity.FollowState

suspend fun SelveRenViewModel.followBody() {
        // While followProgress.d() is true, a second toggle returns here.
        if (followProgress.d() == true) {
            return
        }
        followProgress.k(true)
        
        val userId = getCurrentParticipant().userId
        
        val result = callRepository.toggleFollowUser(userId)
        result.onSuccess { isFollowed ->
            isFollowing.k(isFollowed == FollowState.FOLLOWED)
            followProgress.k(false)
        }
        result.onFailure { reason ->
            followProgress.k(false)
        }
    }
