package battle

import io.garbebex.network.response.Either
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.battle.Battle
import io.garbebex.valtara.domain.entity.battle.BattleMember
import io.garbebex.valtara.domain.entity.battle.BattlePairingState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The battle pairing of the attached room, as the room's components see it: BattleManager
 * implements it and the dependency graph hands it out under this name.
 */
interface BattleComponentProvider {
    val lastTimerSeconds: StateFlow<Int>
    val pairingStateFlow: StateFlow<BattlePairingState>
    val selectedUserIds: StateFlow<List<String>>
    val pairingState: BattlePairingState

    /** The room member the pairing runs for. */
    val participant: ChatParticipant

    /** The room the pairing is attached to; null until a room is attached. */
    val room: Room?

    /** The battle events of the attached room, as the room session forwards them. */
    val eventsFlow: SharedFlow<Any>

    /** Attaches the pairing to the joined room and its member. */
    fun attachRoom(activeRoom: Room, member: ChatParticipant)

    fun getBattle(): Battle?
    fun setUserSelected(userId: String, isSelected: Boolean)
    fun onBattleUpdated(battle: Battle?)
    fun findBattleMember(userId: String): BattleMember?
    fun resetPairing()
    fun clearPendingUsers()
    fun reset()
    suspend fun reject(member: BattleMember): Either<Unit>
    suspend fun invite(member: BattleMember): Either<Unit>
    suspend fun cancelInvite(userId: String): Either<Unit>
    suspend fun cancelPending(): Either<Unit>
    suspend fun startMatch(): Either<Unit>
    suspend fun stopMatch(): Either<Unit>
    suspend fun acceptBattle(): Either<Unit>
}
