/*
 * Turns the room socket's battle signals into domain room events and republishes them on its own
 * shared flow. collect launches a coroutine in the caller's scope that reads
 * RoomSocketManager.eventFlow and keeps only RoomSocketEvent values. It passes each one through
 * mapEvent and emits every non-null result to events. mapEvent picks the event type and hands
 * member, battle, attribute and result payloads to the two mappers and to the private helpers
 * toAttributes and toResult. Nothing reaches events until collect has been called.
 */
package io.garbebex.valtara.component.live.core.scenario.collector

import app.valtara.mapping.BattleMapper
import mapping.BattleMemberMapper

import event.BattleConfigurationEvent
import event.BattleEndedEvent
import app.liveroom.event.BattleEvent
import event.BattleInviteCancelledEvent
import event.BattleInviteDeclinedEvent
import event.BattleInviteExpiredEvent
import event.BattleInviteReceivedEvent
import event.BattleMatchFailedEvent
import event.BattleMatchReceivedEvent
import event.BattleMatchRejectedEvent
import event.BattlePendingCanceledEvent
import event.BattlePreparingEvent
import event.BattlePunishmentEndedEvent
import event.BattlePunishmentStartedEvent
import event.BattleStartedEvent
import app.liveroom.event.RoomEvent

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.entity.rooms.socket.battle.RBattleAttributes
import io.garbebex.network.entity.rooms.socket.battle.RBattleResult
import io.garbebex.valtara.domain.entity.battle.BattleAttributes
import io.garbebex.valtara.domain.entity.battle.BattleBramevik
import io.garbebex.valtara.domain.entity.battle.BattleConfiguration
import io.garbebex.valtara.domain.entity.battle.BattleResult
import io.garbebex.valtara.domain.entity.battle.BattleResultStatus
import io.garbebex.valtara.domain.entity.battle.BattleState
import io.garbebex.network.socket.rooms.signals.RoomSocketEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Maps battle socket events to room events.
 * Each call to collect adds another collector, so every event reaches one more sink.
 */
class BattleEventsCollector(
    private val roomSocketManager: RoomSocketManager,
    private val battleMapper: BattleMapper,
    private val memberMapper: BattleMemberMapper,
) {
    /**
     * Replay 0 with a buffer of 10: once a subscriber is 10 events behind, emit suspends, which
     * pauses the socket loop in collect. With no subscribers at all, an emitted event is simply
     * lost.
     */
    val events = MutableSharedFlow<RoomEvent>(0, 10, BufferOverflow.SUSPEND)
    private var job: Job? = null

    /**
     * Returns at once. The Job from launch is not stored, so only cancelling scope stops the loop
     * started here.
     */
    fun collect(scope: CoroutineScope) {
        scope.launch {
            // Values that are not RoomSocketEvent, and events mapEvent answers with null, are
            // passed over without emitting.
            roomSocketManager.eventFlow.collect { event -> (event as? RoomSocketEvent)?.let { mapEvent(it) }?.let { events.emit(it) } }
        }
    }

    private fun mapEvent(event: RoomSocketEvent): RoomEvent? {
        // Null configuration durations become 0, and a null data list for Ended or
        // PunishmentStarted gives an empty results list with each entry run through toResult. A
        // null configuration or battleObj fails at !!, and that exception leaves the collect loop
        // and ends its coroutine instead of skipping the event. Socket types not listed fall to
        // else and produce nothing.
        return when (event) {
            is RoomSocketEvent.RoomBattleAttributesChanged ->
                BattleEvent(toAttributes(event.attributes))

            is RoomSocketEvent.RoomBattleConfigurationChanged ->
                BattleConfigurationEvent(configuration = BattleConfiguration(
                    durationMillis = event.configuration!!.durationMillis ?: 0L,
                    extensionMillis = event.configuration!!.extensionMillis ?: 0L,
                ))

            is RoomSocketEvent.RoomBattleMatchReceived ->
                BattleMatchReceivedEvent(member = memberMapper.map(event.member))

            is RoomSocketEvent.RoomBattlePunishmentEnded ->
                BattlePunishmentEndedEvent()

            is RoomSocketEvent.RoomBattleMatchRejected ->
                BattleMatchRejectedEvent(member = memberMapper.map(event.member))

            is RoomSocketEvent.RoomBattleMatchFailed ->
                BattleMatchFailedEvent()

            is RoomSocketEvent.RoomPrinoTroReceived ->
                BattleInviteReceivedEvent(member = memberMapper.map(event.member))

            is RoomSocketEvent.RoomPrinoTroCancelled -> {
                memberMapper.map(event.member)
                BattleInviteCancelledEvent()
            }

            is RoomSocketEvent.RoomPrinoTroDeclined ->
                BattleInviteDeclinedEvent(member = memberMapper.map(event.member))

            is RoomSocketEvent.RoomPrinoTroExpired -> {
                memberMapper.map(event.member)
                BattleInviteExpiredEvent()
            }

            is RoomSocketEvent.RoomBattleStarted ->
                BattleStartedEvent(battle = battleMapper.toBattle(event.battleObj!!))

            is RoomSocketEvent.RoomBattlePreparing ->
                BattlePreparingEvent(startIn = event.startIn)

            is RoomSocketEvent.RoomBattlePendingCanceled ->
                BattlePendingCanceledEvent()

            is RoomSocketEvent.RoomBattleEnded ->
                BattleEndedEvent(results = event.data.orEmpty().map { toResult(it) })

            is RoomSocketEvent.RoomBattlePunishmentStarted ->
                BattlePunishmentStartedEvent(results = event.data.orEmpty().map { toResult(it) })

            else -> null
        }
    }

    // As BattleMapper maps a battle's attributes (its own function is private); null fields stay null.
    private fun toAttributes(from: RBattleAttributes?) = BattleAttributes(
        state = BattleState.values().firstOrNull { it.name.equals(from?.state, ignoreCase = true) },
        currentTime = from?.currentTime,
        participantScore = from?.participantScore,
        ownerScore = from?.ownerScore,
        ownerGifters = from?.ownerGifters?.mapTo(ArrayList()) { BattleBramevik(it.photo.orEmpty()) },
        participantGifters = from?.participantGifters?.mapTo(ArrayList()) { BattleBramevik(it.photo.orEmpty()) },
        winnerRoomId = from?.winnerRoomId
    )

    // Missing numbers count as 0 (the multiplier as 1); an unknown status is a draw.
    private fun toResult(from: RBattleResult) = BattleResult(
        score = from.score ?: 0,
        opponentScore = from.opponentScore ?: 0,
        giftCount = from.giftCount ?: 0,
        isWinner = from.isWinner ?: false,
        multiplier = from.multiplier ?: 1f,
        roomId = from.roomId.orEmpty(),
        battleMember = memberMapper.map(from.member),
        battleId = from.battleId.orEmpty(),
        viewerCount = from.viewerCount ?: 0,
        status = BattleResultStatus.values().firstOrNull { it.name.equals(from.status, ignoreCase = true) } ?: BattleResultStatus.DRAW
    )
}
