package app.valtara.role

import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.valtara.domain.entity.room.RoomMode
import io.valtara.domain.entity.room.game.GameMember
import io.valtara.domain.entity.room.game.GameSessionState

/**
 * The role check of a game room: the room's own rules ([basePermissions]), except that while a game
 * is starting or being played, the role of a member who plays in it is not changed.
 */
class GamePermissionChecker(
    private val mode: RoomMode,
    private val gameStatus: GameSessionState?,
    private val playerTable: List<GameMember>,
    private val basePermissions: RoomRoleChecker,
) : RoomRoleChecker {

    override fun canChangeRole(
        instigatorId: String,
        targetId: String,
        newRole: RoomMemberRole?,
        oldRole: RoomMemberRole?,
        actors: List<*>
    ): Boolean {
        val playing = gameStatus == GameSessionState.START_IN_PROGRESS || gameStatus == GameSessionState.ACTIVE
        if (playing && playerTable.any { it.userId == targetId }) return false
        return basePermissions.canChangeRole(instigatorId, targetId, newRole, oldRole, actors)
    }
}
