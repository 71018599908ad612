/*
 * Routes whichever flow this collector is attached to, choosing by the `mode` fixed at
 * construction. Mode 0 takes `DMServerEvent`s and spreads each across the session's storage, call
 * state manager, call notifier, messages controller and call timer. Mode 1 takes socket connection
 * states and records them in `session.isSocketConnected`. Any other mode takes call states and
 * reads that same flag to decide whether to disconnect once the call goes idle, so the two
 * collectors share state through the session.
 */
package io.valtara.domain.core.dm

import alerts.CallAlert
import callstates.CallIdle
import callstates.CallRinging
import callstates.CallState
import dmevents.BalanceChanged
import dmevents.CallAccepted
import dmevents.CallCancelled
import dmevents.CallEnded
import dmevents.CallRejected
import dmevents.CallTimeSync
import dmevents.DMServerEvent
import dmevents.IncomingCall
import dmevents.MemberLeft
import dmevents.MessageEdited
import dmevents.MessageReceived
import dmevents.MessagesStatusChanged
import dmevents.RoomJoined
import dmevents.RoomUpdated
import dmevents.ServerTime
import dmevents.TypingStarted
import dmevents.TypingStopped
import dmevents.UnreadCountChanged
import dmevents.UnreadCountUpdated
import dmmessages.DMMessage
import dmmessages.MessageStatus
import incomingcall.IncomingCallInfo
import io.garbebex.valtara.component.overlay.impl.OverlayManagerImpl
import io.valtara.domain.entity.dm.VelveTraRoom
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.flow.FlowCollector
import pricing.PriceFormatter
import socketimpl.Connected
import app.connection.ConnectionState2
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Collects the session's flows: mode 0 handles server events, mode 1 socket
 * connection states and any other mode the call state.
 */
class DmEventCollector(
        private val session: VelveTraSessionImpl,
        private val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Each branch casts `value` to the type its mode expects, so a flow of the wrong type for the
     * mode fails with a ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val event = value as DMServerEvent
                val message = "be event receive $event"
                com.bumptech.glide.d_2.t("demoapp-dm-call", message)
                val storage = session.storage
                val callStateManager = session.callStateManager
                val callNotifier = session.callNotifier
                when (event) {
                    is MessageReceived -> session.onMessageReceived(event.message)
                    is BalanceChanged -> session.reloadBalance()
                    is CallEnded -> {
                        // The pending call is cleared before branching, so neither path leaves one
                        // behind.
                        storage.pendingCall = null
                        // An ongoing call goes through `finishCall` with its billing details: a
                        // null `spentAmount` becomes 0L, a null `summary` becomes "" and the
                        // reason is passed as its enum name. Otherwise the call is ended, the
                        // notifier gets the raw reason and the state manager is reset.
                        if (callStateManager.isCallOngoing()) {
                            session.finishCall(
                                event.callerId,
                                false,
                                event.callId,
                                event.endedAt,
                                event.startedAt,
                                event.price,
                                event.spentAmount ?: 0L,
                                event.summary ?: "",
                                event.reason.name
                            )
                        } else {
                            val reason = event.reason
                            session.endCall()
                            callNotifier.onCallEnded(reason)
                            callStateManager.reset()
                        }
                    }
                    is IncomingCall -> {
                        // A busy state hands the event to `receiveCall`, and no ringing state or
                        // overlay is set up for it.
                        if (callStateManager.isBusy()) {
                            session.receiveCall(event)
                        } else {
                            val caller = event.caller
                            // The ringing state records the call id and the caller's user id
                            // before the overlay is built.
                            callStateManager.setState(CallRinging(event.callId, caller.userId))
                            val member = session.currentMember()
                            val pricing = event.pricing
                            val priceText = PriceFormatter.format(pricing.price)
                            val currencyType = pricing.currencyType
                            // A null currency type counts as not coins.
                            val isCoins = currencyType != null && currencyType.isCoins()
                            // The two `IncomingCallAction`s passed to the overlay differ only in
                            // their last argument, 0 or 1, giving one action per overlay choice.
                            val info = IncomingCallInfo(member, caller, isCoins, priceText, null, RoomMediaType.Chat)
                            (session.overlayManager as OverlayManagerImpl).showIncomingCall(
                                info,
                                IncomingCallAction(session, event, 0),
                                IncomingCallAction(session, event, 1)
                            )
                        }
                    }
                    is UnreadCountChanged -> {
                        // The stored count is set first, then re-emitted to listeners as
                        // `UnreadCountUpdated`.
                        storage.unreadCount = event.count
                        session.emitEvent(UnreadCountUpdated(event.count))
                    }
                    is RoomJoined -> session.onRoomJoined(VelveTraRoom(event.id, event.name, event.status), event.members)
                    is RoomUpdated -> session.onRoomUpdated(VelveTraRoom(event.id, event.name, event.status), false)
                    is MemberLeft -> {
                        storage.pendingCall = null
                        session.closeRoom(memberUserId = event.member.userId)
                    }
                    is CallRejected -> {
                        storage.pendingCall = null
                        // The alert shows only when the rejecting user is the current call's peer,
                        // but the room is closed for that user either way.
                        if (event.userId == (callStateManager.state as CallState).peerId()) {
                            callNotifier.show(CallAlert.CALL_CANCELLED)
                        }
                        session.closeRoom(userId = event.userId)
                    }
                    is CallAccepted -> storage.pendingCall = null
                    is CallCancelled -> {
                        storage.pendingCall = null
                        // As with a rejection, the room closes whether or not there was an active
                        // call to alert about.
                        if (callStateManager.hasActiveCall()) {
                            callNotifier.show(CallAlert.CALL_CANCELLED)
                        }
                        session.closeRoom(userId = event.userId)
                    }
                    is TypingStarted, is TypingStopped -> {}
                    is MessagesStatusChanged -> {
                        val controller = session.messagesController
                        // Replacements are collected first and applied afterwards, so every lookup
                        // in the first loop sees the message list as it was before any
                        // `replaceMessage` call.
                        val replacements = ArrayList<Pair<DMMessage, DMMessage>>()
                        for (status in event.statuses) {
                            // Statuses whose message id is not in the controller's list are
                            // skipped.
                            val dmMessage = controller.messages.firstOrNull { it.id == status.messageId } ?: continue
                            val current = dmMessage.status
                            // A new `MessageStatus` is built from the current fields, so
                            // `applyState` changes the copy and not the status held by the
                            // existing message.
                            val updatedStatus = MessageStatus(current.messageId, current.state, current.reply)
                            updatedStatus.applyState(status.state)
                            val reply = status.reply
                            // A null reply keeps the reply already on the status.
                            if (reply != null) {
                                updatedStatus.reply = reply
                            }
                            replacements.add(Pair(dmMessage, dmMessage.copy(status = updatedStatus)))
                        }
                        for ((old, new) in replacements) {
                            controller.replaceMessage(old, new)
                        }
                    }
                    is MessageEdited -> session.messagesController.editMessage(event.messageId, event.text)
                    is CallTimeSync -> {
                        // For example, 5000 ms with a timer offset of 2 s sets the timing's
                        // duration to 7 s.
                        val duration = event.millis.toDuration(DurationUnit.MILLISECONDS)
                        val callTimer = session.callTimer
                        val timing = callTimer.timing
                        // No update happens when there is no timing, or when its duration is
                        // exactly -1 ms.
                        if (timing == null || timing.duration == (-1).toDuration(DurationUnit.MILLISECONDS)) {
                            return
                        }
                        timing.duration = duration + callTimer.offset
                    }
                    is ServerTime -> session.syncServerTime(event.timestamp ?: 0L)
                }
            }
            1 -> {
                val state = value as ConnectionState2
                // The flag is written on every state change and is true only for `Connected`.
                // `asyncLastOperation` runs on each `Connected` emission.
                session.isSocketConnected = state == Connected
                if (state == Connected) {
                    session.asyncLastOperation()
                }
            }
            else -> {
                // Any non-idle state cancels a pending disconnect job. An idle state disconnects
                // only while the socket is connected, and does nothing otherwise.
                if (value as CallState != CallIdle) {
                    session.disconnectJobHolder.job?.cancel()
                } else if (session.isSocketConnected) {
                    session.disconnectIfNeed()
                }
            }
        }
    }
}
