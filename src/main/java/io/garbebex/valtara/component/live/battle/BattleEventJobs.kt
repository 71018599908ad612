package io.garbebex.valtara.component.live.battle

import event.BattleEndedEvent
import event.BattleInviteCancelledEvent
import event.BattleInviteDeclinedEvent
import event.BattleInviteExpiredEvent
import event.BattleMatchFailedEvent
import event.BattleMatchRejectedEvent
import event.BattlePendingCanceledEvent
import event.BattleStartedEvent
import io.garbebex.valtara.component.live.core.scenario.collector.BattleEventsCollector
import kotlinx.coroutines.coroutineScope

// The three jobs BattleManager.attachRoom starts on its event collector; each runs until the manager's scope ends.

/** Maps the room socket's battle events onto this collector's events. */
internal suspend fun BattleEventsCollector.subscribeForEvents(manager: BattleManager) {
    coroutineScope { collect(this) }
}

/** A started battle becomes the room's battle, an ended one leaves it; a refused, failed, expired or cancelled pairing resets it. */
internal suspend fun BattleEventsCollector.collectBattleEvents(manager: BattleManager) {
    events.collect { event ->
        when (event) {
            is BattleStartedEvent -> manager.onBattleUpdated(event.battle)
            is BattleEndedEvent -> manager.onBattleEnded(event)
            is BattleMatchRejectedEvent, is BattleMatchFailedEvent, is BattleInviteDeclinedEvent,
            is BattleInviteExpiredEvent, is BattleInviteCancelledEvent, is BattlePendingCanceledEvent ->
                manager.resetPairing()
            else -> Unit
        }
    }
}

/** Joins the other side's room and hands each of its attribute changes to the manager. */
internal suspend fun BattleEventsCollector.subscribeForBattleAltRoom(manager: BattleManager, altRoomId: String) {
    val subscription = manager.altRoomManager.subscribe(altRoomId) ?: return
    manager.onRoomStatusChanged(subscription.attributes)
    subscription.eventStream.collect { manager.onRoomStatusChanged(it.attributes) }
}
