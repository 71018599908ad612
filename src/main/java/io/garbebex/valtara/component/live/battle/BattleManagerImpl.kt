/*
 * Handles each room event sequentially, inside the collector's coroutine, by mutating shared state
 * on the [BattleManager]. That state includes the pending member, the retry counter in matchMode,
 * the room's battle, the invite job, the timer and the alt-room job. It then reports the outcome
 * through two outputs: pairingState, which is awaited with emit, and events, which is fired with
 * tryEmit. Longer work, such as handling an invite or retrying a match, is launched in the given
 * scope so that the next event is not held up.
 */
package io.garbebex.valtara.component.live.battle

import roomevents.AltRoomLeft
import event.BattleStartedEvent
import app.liveroom.event.BattleEvent
import event.BattleEndedEvent
import roomevents.BattlePunished
import roomevents.BattleReset
import event.BattleConfigurationEvent
import event.BattleInviteDeclinedEvent
import event.BattleInviteReceivedEvent
import roomevents.MatchPending
import roomevents.MatchRejectedEvent
import roomevents.MatchTimedOut
import roomevents.MemberSelected
import event.BattlePendingCanceledEvent
import roomevents.PendingCancelledByOwner
import app.liveroom.event.RoomEvent
import battlestates.AltRoomLeftState
import battlestates.BattleAcceptedState
import battlestates.BattleAttributesChanged
import battlestates.BattleConfigurationChanged
import battlestates.BattleFinishedState
import battlestates.BattlePunishedState
import battlestates.BattleResetState
import battlestates.InviteDeclinedState
import battlestates.MemberSelectedState
import battlestates.PendingCancelRequest
import battlestates.PendingCancelledState
import battlestates.PendingState
import io.garbebex.valtara.domain.entity.battle.BattleAttributes
import io.garbebex.valtara.domain.entity.battle.BattlePairingState
import io.garbebex.valtara.domain.entity.battle.BattleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects room events and applies them to the battle state of the [BattleManager].
 */
internal class BattleManagerImpl(
    private val manager: BattleManager,
    private val scope: CoroutineScope
) : FlowCollector<RoomEvent> {

    /**
     * Delegates to handleEvent, so the upstream flow waits until each event's synchronous steps
     * finish before it delivers the next one.
     */
    override suspend fun emit(value: RoomEvent) = handleEvent(value)

    private suspend fun handleEvent(event: RoomEvent) {
        when (event) {
            is MemberSelected -> {
                // A member who is still pending is rejected, and the retry counter is reset,
                // before the newly selected member replaces them.
                manager.pendingMember?.let {
                    manager.cancelInviteJob()
                    manager.matchMode = 0
                    manager.scenarioManager.sendReject(it.roomId, false, false)
                }
                manager.pendingMember = event.member
                manager.events.tryEmit(MemberSelectedState(event.member, manager.createBattleMember()))
            }
            is BattleInviteReceivedEvent -> {
                manager.pendingMember = event.member
                manager.cancelInviteJob()
                // pendingMember is set before the launch, and the invite handling runs
                // concurrently with later events.
                scope.launch { onInviteReceived(manager, event) }
            }
            is BattlePendingCanceledEvent -> {
                // The cancellation is only reported while a member is pending; otherwise the event
                // is dropped.
                manager.pendingMember?.let { manager.events.tryEmit(PendingCancelledState()) }
            }
            is PendingCancelledByOwner -> {
                // pending member should be found
                manager.pendingMember?.let { manager.events.tryEmit(PendingCancelRequest()) }
            }
            is MatchPending -> {
                manager.clearPendingUsers()
                manager.cancelInviteJob()
                // Pending users are cleared even with no pending member, but the Pending states
                // and their timeout are only published when one exists.
                manager.pendingMember?.let {
                    manager.pairingState.emit(BattlePairingState.Pending(manager.createBattleMember(), it, event.timeoutSeconds))
                    manager.events.tryEmit(PendingState(it, event.timeoutSeconds))
                }
            }
            is MatchTimedOut -> {
                manager.cancelInviteJob()
                manager.pendingMember = null
                // Matchmaking is retried up to 10 times before it expires.
                if (manager.matchMode < 10) {
                    // Trace: the counter starts at 0 after a selection; the timeout that finds 9
                    // raises it to 10 and retries, and the next timeout, finding 10, emits
                    // MatchExpired instead.
                    manager.matchMode++
                    scope.launch { onMatchRetry(manager) }
                } else {
                    manager.pairingState.emit(BattlePairingState.MatchExpired(manager.createBattleMember()))
                }
            }
            is MatchRejectedEvent -> {
                manager.cancelInviteJob()
                manager.pendingMember = null
                val state = BattlePairingState.MatchRejected(manager.createBattleMember(), event.member)
                manager.pairingState.emit(state)
            }
            is BattleInviteDeclinedEvent -> {
                manager.cancelInviteJob()
                manager.pendingMember = null
                manager.pairingState.emit(BattlePairingState.InviteDeclined(manager.createBattleMember(), event.member))
                manager.events.tryEmit(InviteDeclinedState(event.member.memberId))
            }
            is BattleStartedEvent -> {
                manager.cancelInviteJob()
                // The opponent is resolved relative to our own participant's memberId and becomes
                // the pending member for the accepted battle.
                val opponent = event.battle.getOpponent(manager.participant.memberId)
                manager.pendingMember = opponent
                val battleMember = manager.createBattleMember()
                manager.pairingState.emit(BattlePairingState.Accepted(battleMember, opponent))
                // The battle is stored locally before the service update, so BattleAcceptedState
                // is only emitted on success, while the timer is rescheduled whatever the result.
                manager.room?.battle = event.battle
                manager.battleEventService.updateBattle(event.battle, manager.participant).onSuccess {
                    manager.events.tryEmit(BattleAcceptedState(event.battle))
                }
                // Reschedule the timer.
                manager.rescheduleTimer()
                manager.getAltRoomId()?.let { altRoomId ->
                    if (manager.altRoomJob == null) {
                        manager.altRoomJob = manager.launch { subscribeForBattleAltRoom(manager, altRoomId) }
                    }
                }
                // An opponent who is still listed among the pending user ids is looked up as a
                // battle member.
                if (manager.pendingUserIds.contains(opponent.memberId)) {
                    manager.findBattleMember(opponent.memberId)
                }
            }
            is BattlePunished -> {
                // Without a local battle this returns from the whole handler, so no punishment
                // state is emitted.
                val battle = manager.room?.battle ?: return
                battle.attributes.state = BattleState.Punishment
                // The emitted attributes carry only the new state; every other field is null, so
                // listeners see it as a partial update.
                manager.events.tryEmit(
                    BattleAttributesChanged(
                        BattleAttributes(
                            state = BattleState.Punishment,
                            null, null, null, null, null, null
                        )
                    )
                )
                manager.events.tryEmit(BattlePunishedState(event.userId, manager.pendingMember))
            }
            is BattleEvent -> {
                /*
                 * Apply every non null attribute of the event to the local
                 * battle, then emit the event's attributes.
                 */
                manager.room?.battle?.let {
                    it.attributes.apply {
                        // Example: an event with only ownerScore set to 5 changes just ownerScore,
                        // and the timer is rescheduled only when currentTime is present.
                        event.attributes.currentTime?.let { currentTime ->
                            this.currentTime = currentTime
                            // reschedule the timer
                            manager.rescheduleTimer()
                        }
                        event.attributes.ownerScore?.let { ownerScore = it }
                        event.attributes.state?.let { state = it }
                        event.attributes.participantScore?.let { participantScore = it }
                        event.attributes.ownerGifters?.let { ownerGifters = it }
                        event.attributes.participantGifters?.let { participantGifters = it }
                        event.attributes.winnerRoomId?.let { winnerRoomId = it }
                    }
                }
                // Emitted even when no local battle exists, so listeners still receive the raw
                // attributes.
                manager.events.tryEmit(BattleAttributesChanged(event.attributes))
            }
            is BattleConfigurationEvent -> {
                val configuration = event.configuration
                // update the local battle configuration
                manager.room?.battle?.run {
                    this.configuration.run {
                        // Only the duration and extension are copied; with no local battle nothing
                        // is rescheduled, yet the change is still announced.
                        durationMillis = configuration.durationMillis
                        extensionMillis = configuration.extensionMillis
                    }
                    // reschedule the timer after updating the configuration
                    manager.rescheduleTimer()
                }
                manager.events.tryEmit(BattleConfigurationChanged())
            }
            is BattleEndedEvent -> {
                val battle = manager.room?.battle
                // Read before the battle is cleared a few steps below; otherwise this would always
                // be null. BattleFinishedState receives the opponent's memberId, or null when
                // there was no battle.
                val winnerRoomId = battle?.getOpponent(manager.participant.memberId)
                manager.leaveAltRoom()
                manager.room?.battle = null
                manager.clearPendingUsers()
                manager.cancelTimer()
                manager.cancelInviteJob()
                manager.resetPairing()
                manager.events.tryEmit(BattleFinishedState(winnerRoomId?.memberId))
            }
            is BattleReset -> {
                // A reset only returns pairing to Idle; the room's battle and the timer are left
                // as they are.
                manager.cancelInviteJob()
                manager.pendingMember = null
                manager.pairingState.emit(BattlePairingState.Idle())
                manager.events.tryEmit(BattleResetState())
            }
            is AltRoomLeft -> {
                manager.leaveAltRoom()
                manager.clearPendingUsers()
                manager.room?.battle = null
                // pendingMember is read here, before resetPairing is called.
                manager.events.tryEmit(AltRoomLeftState(event.roomId, manager.pendingMember))
                manager.resetPairing()
                manager.cancelTimer()
            }
            else -> Unit /* ignore other event */
        }
    }
}
