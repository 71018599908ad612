package io.valtara.domain.core.dm.scenario.collector

import app.call.mapping.CallEndReasonMapper
import app.connection.AckDispatcher
import app.dm.mapper.MemberMapper
import app.dm.mapper.MessageHistoryMapper
import app.dm.mapper.MessageMapper
import app.dm.mapper.VelveTraCurrencyInfoMapper
import app.dm.mapper.VelveTraSessionMapper
import io.garbebex.network.socket.paid.dm.signals.VelveTraSocketEvent
import io.valtara.domain.core.dm.DMSocket
import io.valtara.domain.core.dm.scenario.ChannelEvent
import io.valtara.domain.entity.dm.VelveTraMemberAttributes
import io.valtara.domain.entity.dm.VelveTraRoom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Turns the paid-DM socket's server events into the channel events the session reads (as
 * SelveRenEventsCollector does for the private call). collect() keeps at most one collection job.
 */
class VelveTraEventsCollector(
    private val socket: DMSocket,
    private val callEndReasonMapper: CallEndReasonMapper,
    private val memberMapper: MemberMapper,
    private val currencyInfoMapper: VelveTraCurrencyInfoMapper,
    private val sessionMapper: VelveTraSessionMapper,
    private val messageMapper: MessageMapper,
) {
    private var collectJob: Job? = null

    /** The mapped events; a full buffer makes the socket side wait rather than drop one. */
    val eventFlow = MutableSharedFlow<ChannelEvent>(0, 10, BufferOverflow.SUSPEND)

    fun collect(scope: CoroutineScope) {
        collectJob?.cancel()
        collectJob = scope.launch {
            (socket.socket as AckDispatcher).messages.collect { event ->
                map(event as? VelveTraSocketEvent ?: return@collect)?.let { eventFlow.emit(it) }
            }
        }
    }

    /** The events the session acts on; the others map to null. */
    private fun map(event: VelveTraSocketEvent): ChannelEvent? = when (event) {
        is VelveTraSocketEvent.Started -> ChannelEvent.RoomStarted(
            VelveTraRoom(
                memberMapper.toMember(event.receiver?.user),
                memberMapper.toMember(event.initiator?.user),
                sessionMapper.toSessionOptions(event.session)
            )
        )
        is VelveTraSocketEvent.Reconnected -> ChannelEvent.RoomReconnected(
            VelveTraRoom(
                memberMapper.toMember(event.receiver?.user),
                memberMapper.toMember(event.initiator?.user),
                sessionMapper.toSessionOptions(event.session)
            ),
            MessageHistoryMapper(messageMapper, memberMapper).toMessageItems(event.messageHistory)
        )
        is VelveTraSocketEvent.MemberAttributesChanged ->
            ChannelEvent.AttributesChanged(VelveTraMemberAttributes(event.userId ?: "", event.isOnline, event.isTyping))
        is VelveTraSocketEvent.InviteReceived -> ChannelEvent.InviteReceived(
            event.roomId ?: "",
            memberMapper.toMember(event.user),
            currencyInfoMapper.toVelveTraCurrencyOptions(event.info)
        )
        is VelveTraSocketEvent.ReceiveMessage -> ChannelEvent.MessageReceived(messageMapper.toMessage(event.message))
        is VelveTraSocketEvent.Ended -> ChannelEvent.Ended(
            CallEndReasonMapper.toCallEndReason(event.reason),
            event.duration ?: -1,
            event.chatEarning ?: -1f,
            event.startSessionAgainBuffer?.bufferExpireAt ?: 0L
        )
        else -> null
    }
}
