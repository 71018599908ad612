package io.garbebex.valtara.component.live.core.scenario.collector

import mapping.BattleAttributesMapper
import mapping.BattleConfigMapper
import mapping.BattleMapper
import mapping.BattleMemberMapper
import mapping.BattleResultMapper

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
import io.garbebex.valtara.domain.entity.battle.BattleConfiguration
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
    private val helper: RoomSocketManager,
    private val battleMapper: BattleAttributesMapper,
    private val battleConfigMapper: BattleMapper,
    private val resultMapper: BattleResultMapper,
    private val memberMapper: BattleMemberMapper,
    configMapper: BattleConfigMapper,
) {
    /**
     * No replay: a subscriber only gets events emitted after it subscribes, and with no subscriber
     * an emitted event is lost. Up to 10 events are buffered for a slow subscriber. Beyond that,
     * emit suspends, which pauses reading from the socket stream.
     */
    val events = MutableSharedFlow<RoomEvent>(0, 10, BufferOverflow.SUSPEND)
    private var job: Job? = null

    fun collect(scope: CoroutineScope) {
        // Returns at once. Collection runs in a child of scope until that scope is cancelled.
        scope.launch {
            helper.eventFlow.collect { event -> (event as? RoomSocketEvent)?.let { mapEvent(it) }?.let { events.emit(it) } }
        }
    }

    /**
     * Returns null for any socket event that is not a battle event. Null results are skipped
     * rather than emitted, since other collectors read the same socket stream for their own event
     * kinds.
     */
    private fun mapEvent(event: RoomSocketEvent): RoomEvent? {
        // Ended and punishment-started events both map every entry of event.data through
        // resultMapper, keeping the order in which the entries arrive.
        return when (event) {
            is RoomSocketEvent.RoomBattleAttributesChanged ->
                BattleEvent(attributes = battleMapper.map(event.attributes))

            is RoomSocketEvent.RoomBattleConfigurationChanged ->
                BattleConfigurationEvent(configuration = BattleConfiguration(
                    colorRed = event.configuration.colorRed,
                    colorBlue = event.configuration.colorBlue,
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
                BattleStartedEvent(battle = battleConfigMapper.map(event.battleObj))

            is RoomSocketEvent.RoomBattlePreparing ->
                BattlePreparingEvent(startIn = event.startIn)

            is RoomSocketEvent.RoomBattlePendingCanceled ->
                BattlePendingCanceledEvent()

            is RoomSocketEvent.RoomBattleEnded ->
                BattleEndedEvent(results = event.data.map { resultMapper.map(it) })

            is RoomSocketEvent.RoomBattlePunishmentStarted ->
                BattlePunishmentStartedEvent(results = event.data.map { resultMapper.map(it) })

            else -> null
        }
    }
}
