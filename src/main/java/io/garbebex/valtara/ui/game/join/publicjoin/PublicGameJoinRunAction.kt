/*
 * Each action casts gameService to GameSessionManagerImpl and runs one scenario on it; the cast
 * throws ClassCastException for any other implementation.
 */
package io.garbebex.valtara.ui.game.join.publicjoin

import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.valtara.domain.entity.room.game.GameType

internal suspend fun PublicGameJoinViewModel.runAcceptAction() =
    (gameService as GameSessionManagerImpl).acceptScenario()

internal suspend fun PublicGameJoinViewModel.runJoinAction() =
    (gameService as GameSessionManagerImpl).run {
        val isInWaitList = waitList.any { it.userId == sessionService.currentMember.userId }
        val role = sessionService.currentMember.role
        when {
            // Owners or admins of RANDOM games always match, as does anyone not in the wait list;
            // other listed members leave.
            roleChecker.isOwnerOrAdmin(role, GameType.RANDOM) || !isInWaitList -> {
                matchScenario()
            }

            else -> leaveScenario()
        }
    }

internal suspend fun PublicGameJoinViewModel.runDeclineAction() =
    (gameService as GameSessionManagerImpl).declineScenario()
