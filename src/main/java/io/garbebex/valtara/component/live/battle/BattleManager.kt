/*
 * Tracks one room's battle and the local participant's pairing with another member, and exposes
 * both to callers as flows. attachRoom binds the room and participant, then starts collectors that
 * call back into onBattleUpdated, onRoomStatusChanged and onBattleEnded, and starts a seconds
 * timer from the battle's current time. The invite, match, cancel, reject and accept calls
 * delegate to scenario services and move pairingStateFlow between Idle, Invited, Matching and
 * Accepted. pendingMember holds the other side while a pairing is open. One-off notices go to
 * eventsFlow, and every coroutine runs in a single Main-dispatcher scope.
 */
package io.garbebex.valtara.component.live.battle

import battle.BattleComponentProvider
import roomusecase.BattleRoomJoiner
import battleevent.BattleUpdated
import battleevent.RoomStatusChanged
import battleevent.UserSelected
import event.BattleEndedEvent
import app.liveroom.event.RoomAttributes
import app.liveroom.event.create
import io.garbebex.valtara.component.live.alt.AltRoomManager
import io.garbebex.valtara.component.live.core.scenario.AcceptBattle
import io.garbebex.valtara.component.live.core.scenario.BattleEnd
import io.garbebex.valtara.component.live.core.scenario.MatchBattle
import io.garbebex.valtara.component.live.core.scenario.CancelBattlePunishment
import io.garbebex.valtara.component.live.core.scenario.CancelInviteBattle
import io.garbebex.valtara.component.live.core.scenario.CancelPendingBattle
import io.garbebex.valtara.component.live.core.scenario.InviteBattleScenario
import io.garbebex.valtara.component.live.core.scenario.collector.BattleEventsCollector
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.battle.Battle
import io.garbebex.valtara.domain.entity.battle.BattleMember
import io.garbebex.valtara.domain.entity.battle.BattlePairingState
import io.garbebex.valtara.domain.entity.battle.BattleState
import io.garbebex.network.response.Either
import io.valtara.domain.entity.room.RoomStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.abs

internal class BattleManager(
    private val eventCollector: BattleEventsCollector,
    private val matchService: MatchBattle,
    internal val rejectService: AcceptBattle,
    private val inviteService: InviteBattleScenario,
    private val cancelInviteService: CancelInviteBattle,
    private val cancelPendingService: CancelPendingBattle,
    private val acceptService: BattleEnd,
    private val battleEventService: BattleRoomJoiner,
    private val punishmentService: CancelBattlePunishment,
    internal val altRoomManager: AltRoomManager
) : BattleComponentProvider {

    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * The other side of the open pairing: invite and onBattleUpdated set it, the cancel and reset
     * paths clear it, and cancelPending reads its roomId.
     */
    internal var pendingMember: BattleMember? = null
    private var inviteJob: Job? = null
    override var room: Room? = null
        private set
    override var participant: ChatParticipant = ChatParticipant.create()
        private set
    /**
     * Set to 1 by startMatch and to 0 by reject; reset calls stopMatch only while it is 1.
     */
    private var matchMode: Int = 0
    /**
     * Last seen status, kept so onRoomStatusChanged can detect a change from a non-active status
     * back to Active.
     */
    private var roomStatus: RoomStatus = RoomStatus.Active
    private val pendingUserIds = mutableSetOf<String>()

    /**
     * With 10 extra slots and DROP_OLDEST, tryEmit never suspends or fails; slow collectors lose
     * the oldest items, and with no subscriber the emissions are simply dropped.
     */
    private val events = MutableSharedFlow<Any>(
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val eventsFlow: SharedFlow<Any> = events
    /**
     * Battle clock in whole seconds, written once per second by the loop in rescheduleTimer.
     */
    private val elapsedSeconds = MutableStateFlow(0)

    override val lastTimerSeconds: StateFlow<Int> = elapsedSeconds

    private val mutablePairingState = MutableStateFlow<BattlePairingState>(BattlePairingState.Idle())

    override val pairingStateFlow: StateFlow<BattlePairingState> = mutablePairingState

    override val selectedUserIds = MutableStateFlow<List<String>>(emptyList())

    override val pairingState: BattlePairingState get() = mutablePairingState.value

    private var timerJob: Job? = null

    private var altRoomJob: Job? = null

    /**
     * The alt-room subscription starts only when the room already has a battle and no earlier
     * subscription job exists.
     */
    override fun attachRoom(activeRoom: Room, member: ChatParticipant) {
        this.room = activeRoom
        this.participant = member
        clearPendingUsers()
        cancelTimer()
        scope.launch { eventCollector.subscribeForEvents(this@BattleManager) }
        scope.launch { eventCollector.collectBattleEvents(this@BattleManager) }
        val altId = getAltRoomId()
        if (altId != null && altRoomJob == null) {
            altRoomJob = scope.launch { eventCollector.subscribeForBattleAltRoom(this@BattleManager, altId) }
        }
        // cancelTimer above nulled timerJob, so this always starts a fresh timer when the battle
        // reports a current time.
        rescheduleTimer()
    }

    internal fun onRoomStatusChanged(roomStatusChanged: RoomAttributes) {
        val roomStatus = roomStatusChanged.roomStatus
        // Rejoin the battle room when the status switches back to Active
        if (!this.roomStatus.isActive() && roomStatus == RoomStatus.Active) {
            getBattle()?.let { battleEventService.joinBattleRoom(it, participant) }
        }

        this.roomStatus = roomStatus
        events.tryEmit(RoomStatusChanged(roomStatusChanged))
    }

    /**
     * Assigns a new list so the StateFlow sees a changed value; adds are deduplicated, e.g. ["a"]
     * with ("b", true) gives ["a","b"], and ("a", true) again leaves it unchanged.
     */
    override fun setUserSelected(userId: String, isSelected: Boolean) {
        val list = selectedUserIds.value.toMutableList()
        if (!isSelected) {
            list.remove(userId)
        } else if (!list.contains(userId)) {
            list.add(userId)
        }
        selectedUserIds.value = list
    }

    /**
     * A non-null battle replaces the room's battle and marks the pairing Accepted with its
     * opponent; a null battle keeps the stored one but still rejoins and re-times it. With no room
     * or battle it stops after clearing invite, timer and pending users.
     */
    override fun onBattleUpdated(battle: Battle?) {
        cancelInviteJob()
        cancelTimer()
        clearPendingUsers()
        if (battle != null) {
            room?.let {
                it.battle = battle
            }
            val opponent = battle.getOpponent(participant.memberId)
            pendingMember = opponent
            mutablePairingState.value =
                BattlePairingState.Accepted(createBattleMember(), opponent)
        }
        val validBattle =
            getBattle()
                ?: return

        // BattleUpdated is emitted only when joining the battle room succeeds.
        battleEventService.joinBattleRoom(validBattle, participant).onSuccess {
            events.tryEmit(BattleUpdated(validBattle))
        }
        // Because cancelTimer already nulled timerJob, the timer always restarts here from the
        // battle's current time.
        rescheduleTimer()
    }

    /**
     * As BattleManagerImpl's battle end: the room leaves the battle, its timer and pairing (with its invite), and the
     * end (with both sides' results) goes to the events.
     */
    internal suspend fun onBattleEnded(event: BattleEndedEvent) {
        // Must run before the battle is cleared, because getAltRoomId returns null once
        // room.battle is null and the alt subscription would then stay open.
        leaveAltRoom()
        room?.battle = null
        clearPendingUsers()
        cancelTimer()
        resetPairing()
        events.tryEmit(event)
    }

    /**
     * Returns the opponent only when the local participant belongs to the battle and userId
     * matches the opponent, emitting UserSelected as a side effect; every other case returns null.
     */
    override fun findBattleMember(userId: String): BattleMember? {
        val participant = participant
        val battle = getBattle() ?: return null
        if (!battle.isParticipant(participant.memberId)) {
            return null
        }

        val opponent = battle.getOpponent(participant.memberId)
        return if (opponent.userId == userId) {
            events.tryEmit(UserSelected(userId))
            opponent
        } else {
            null
        }
    }

    override fun resetPairing() {
        cancelInviteJob()
        pendingMember = null
        mutablePairingState.value = BattlePairingState.Idle()
    }

    override fun clearPendingUsers() {
        pendingUserIds.clear()
    }

    /**
     * The pairing goes back to Idle whatever the service returns.
     */
    override suspend fun reject(member: BattleMember): Either<Unit> {
        cancelInviteJob()
        pendingMember = null
        matchMode = 0
        val result = rejectService.execute(member.roomId, false, false)

        mutablePairingState.value = BattlePairingState.Idle()
        return result
    }

    /**
     * Launched because stopMatch and cancelPending suspend; the caller gets no result.
     */
    override fun reset() {
        scope.launch {
            if (matchMode == 1) {
                stopMatch()
            }
            cancelPending()
        }
    }

    /**
     * Cancels the alt collector and unsubscribes only if a subscription job exists.
     */
    private suspend fun leaveAltRoom() {
        val altId = getAltRoomId()
        if (altId != null) {
            val job = altRoomJob
            if (job != null) {
                job.cancel()
                altRoomJob = null
                altRoomManager.unsubscribe(altId, false)
            }
        }
    }

    /**
     * The pairing becomes Invited only on success. The watcher waits for the first state that is
     * not Invited and forgets pendingMember only when that state is Idle; an Accepted state keeps
     * it.
     */
    override suspend fun invite(member: BattleMember): Either<Unit> {
        cancelInviteJob()
        pendingMember = member
        val result = inviteService.execute(member.userId)
        if (result.isSuccess) {
            mutablePairingState.value = BattlePairingState.Invited(createBattleMember(), member)
            inviteJob = scope.launch {
                val updated = mutablePairingState.first { it !is BattlePairingState.Invited }

                if (updated is BattlePairingState.Idle) {
                    pendingMember = null
                }
            }
        }
        return result
    }

    override suspend fun cancelInvite(userId: String): Either<Unit> {
        cancelInviteJob()
        pendingMember = null
        val result = cancelInviteService.execute(userId)
        mutablePairingState.value = BattlePairingState.Idle()
        return result
    }

    /**
     * With no pending room this returns success without calling the service.
     */
    override suspend fun cancelPending(): Either<Unit> {
        cancelInviteJob()
        val pendingMember = pendingMember
        val roomId = pendingMember?.roomId
        if (roomId == null) {
            return Either.success(Unit)
        }
        val result = cancelPendingService.execute(roomId)
        // A failed cancel means the battle was already started, so accept it instead
        if (result.errorOrNull() != null) {
            acceptBattle()
        }
        // On failure the pairing state and pendingMember are left as they were.
        if (result.isSuccess) {
            mutablePairingState.value = BattlePairingState.Idle()
            this.pendingMember = null
        }
        return result
    }

    /**
     * The room id comes from createBattleMember, so it is empty when no room is attached.
     */
    override suspend fun startMatch(): Either<Unit> {
        cancelInviteJob()
        pendingMember = null
        matchMode = 1
        val invitedMember = createBattleMember()
        val result = matchService.execute(invitedMember.roomId, true)
        if (result.isSuccess) {
            mutablePairingState.value = BattlePairingState.Matching(createBattleMember())
        }

        return result
    }

    override suspend fun stopMatch(): Either<Unit> {
        cancelInviteJob()
        val roomId = room?.id
        val result = matchService.execute(roomId ?: "", false)
        mutablePairingState.value = BattlePairingState.Idle()
        return result
    }

    /**
     * In the Punishment state the punishment service gets the opponent's room id, found from this
     * room's id; in any other state acceptService gets the battle id.
     */
    override suspend fun acceptBattle(): Either<Unit> {
        val battle = getBattle()
            ?: return Either.failure(Throwable("Battle is not active"))
        val roomId = room?.id
            ?: return Either.failure(Throwable("Room is not active"))
        return if (battle.attributes.state == BattleState.Punishment) {
            val punishmentRoomId = battle.getOpponentByRoomId(roomId).roomId
            punishmentService.execute(punishmentRoomId)
        } else {
            acceptService.execute(battleId = battle.battleId)
        }
    }

    /**
     * Example: currentTime 65400 ms gives 65 s; duration 300000 plus extension 60000 ms gives an
     * end of 360 s, so the loop writes 65 through 360, one per second. The integer division drops
     * the sub-second part.
     */
    private fun rescheduleTimer() {
        val battle = getBattle() ?: return
        val time = battle.attributes.currentTime?.toInt()?.div(1000) ?: return
        val configuration = battle.configuration
        val endTimeSecond = ((configuration.extensionMillis + configuration.durationMillis) / 1000).toInt()
        // Restart the timer only when it drifted by more than a second or isn't running
        if (abs(time - lastTimerSeconds.value) > 1 ||
            timerJob == null
        ) {
            timerJob?.cancel()
            timerJob = scope.launch {
                var seconds = time
                while (seconds <= endTimeSecond) {
                    elapsedSeconds.value = seconds
                    delay(1000)
                    seconds++
                }
            }
        }
    }

    private fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * Stops the invite watcher so a later change to Idle cannot clear a pendingMember set by
     * another action.
     */
    internal fun cancelInviteJob() {
        inviteJob?.cancel()
    }

    /**
     * Fields missing because no room or owner is attached become empty strings.
     */
    private fun createBattleMember(): BattleMember {
        val participantTarget = participant
        val room = room
        return BattleMember(
            room?.id ?: "",
            participantTarget.memberId,
            participantTarget.userId,
            participantTarget.image,
            participantTarget.name,
            room?.owner?.level ?: "",
            room?.owner?.flag ?: "",
            room?.owner?.country ?: "",
            room?.playUrl ?: "",
        )
    }

    override fun getBattle(): Battle? {
        return room?.battle
    }

    /**
     * Returns the battle side that is not this room: with room "r1", owner room "r1" and
     * participant room "r2" it gives "r2"; from room "r2" it gives "r1". Returns null without a
     * room or battle.
     */
    private fun getAltRoomId(): String? {
        val roomId = room?.id ?: return null
        val battle = room?.battle ?: return null
        val opponent = battle.owner
        return if (roomId == opponent.roomId) battle.participant.roomId else opponent.roomId
    }
}
