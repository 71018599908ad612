/*
 * Turns call socket events into CallEvent values and keeps a shared flow of events for observers.
 * The static mapSocketEvent borrows the collector's mappers to build one CallEvent per socket
 * event subtype. Missing payload objects are replaced with default-constructed instances, and
 * missing numbers become sentinels such as -1 or 0.0f. The collect method runs collectRoomEvents
 * as a coroutine in a caller-supplied scope. It stores that Job so that calling collect again
 * cancels the running collection before starting a new one.
 */
package io.garbebex.valtara.component.oto.core.scenario.collector;

import kotlinx.coroutines.Job;
import coroutine.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import app.call.mapping.CallEndReasonMapper;
import app.call.mapping.CurrencyTypeFromIntMapper;
import app.flow.transform.FlowFactory;
import app.mapper.ApiSelveRenTypeMapper;
import app.mapper.CallMemberMapper;
import app.mapper.MemberAttributesMapper;
import app.mapper.MessageMapper;
import app.mapper.SelveRenOwnerMapper;
import app.mapper.RtcOptionsMapper;
import app.mapper.SessionOptionsMapper;
import app.room.message.RoomMessage;

import callstate.CallEnded;
import callstate.CallEvent;
import callstate.CallInviteDeclined;
import callstate.CallInviteReceived;
import callstate.CallNoAnswer;
import callstate.BufferInfo;
import callstate.Dismissed;
import callstate.Heartbeat;
import callstate.MemberJoined;
import callstate.MessageEvent;
import callstate.SelveRenJoined;
import callstate.SelveRenStarted;
import callstate.Remaining;
import callstate.RoomUpdate;
import callstate.Timestamp;

import io.garbebex.network.entity.paid.ApiBuffer;
import io.garbebex.network.entity.paid.video.ApiSelveRenContentOwner;
import io.garbebex.network.entity.paid.video.ApiSelveRenMember;
import io.garbebex.network.entity.rooms.socket.RMessage;
import io.garbebex.network.socket.paid.video.signals.SelveRenSocketEvent;
import io.valtara.domain.entity.CallEndReason;
import io.valtara.domain.entity.call.CallFeature;
import io.valtara.domain.entity.oto.CallMember;
import io.valtara.domain.entity.oto.SelveRenContentOwner;
import io.valtara.domain.entity.oto.SelveRenInfo;
import io.valtara.domain.entity.oto.SelveRenRtcOptions;
import io.valtara.domain.entity.oto.SelveRenSessionOptions;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.channels.BufferOverflow;

import parcel.MemberAttributes;

public final class SelveRenEventsCollector {
    public final io.valtara.domain.core.call.SelveRenSocketManager callCore;
    /**
     * Null until collect is first called; after that it always refers to the most recently
     * launched collection coroutine.
     */
    public Job collectJob;
    public final MessageMapper messageMapper;
    public final SelveRenOwnerMapper ownerMapper;
    public final CallMemberMapper memberMapper;
    public final SessionOptionsMapper sessionOptionsMapper;
    /**
     * Shared by collectRoomEvents and any subscribers. It is created with no replay, ten extra
     * slots and BufferOverflow.SUSPEND, so once the buffer is full an emitter suspends and no
     * event is dropped.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow eventFlow;

    public SelveRenEventsCollector(io.valtara.domain.core.call.SelveRenSocketManager selveRenSocketManager, MessageMapper mapper, SelveRenOwnerMapper selveRenOwnerMapper, MemberAttributesMapper memberAttributesMapper, CallMemberMapper callMemberMapper, RtcOptionsMapper rtcOptionsMapper, CallEndReasonMapper callEndReasonMapper, SessionOptionsMapper sessionOptionsMapper, CurrencyTypeFromIntMapper currencyTypeFromIntMapper, ApiSelveRenTypeMapper apiSelveRenTypeMapper) {
        this.memberMapper = callMemberMapper;
        this.sessionOptionsMapper = sessionOptionsMapper;
        this.callCore = selveRenSocketManager;
        this.messageMapper = mapper;
        this.ownerMapper = selveRenOwnerMapper;
        this.eventFlow = FlowFactory.create(0, 10, BufferOverflow.SUSPEND);
    }

    /**
     * Static so it can be used as a plain mapping function, with the collector supplying the
     * mappers. Each known subtype yields exactly one CallEvent, and an unlisted subtype throws
     * NoWhenBranchMatchedException.
     */
    public static final CallEvent mapSocketEvent(SelveRenEventsCollector collector, SelveRenSocketEvent event) {
        CallMemberMapper callMemberMapper = collector.memberMapper;
        if (event instanceof SelveRenSocketEvent.CallStarted) {
            SelveRenSocketEvent.CallStarted callStarted = (SelveRenSocketEvent.CallStarted) event;
            ApiSelveRenContentOwner apiSelveRenContentOwner = callStarted.getContentOwner();
            // A null owner is replaced by an empty ApiSelveRenContentOwner, so ownerMapper never
            // receives null.
            if (apiSelveRenContentOwner == null) {
                apiSelveRenContentOwner = new ApiSelveRenContentOwner();
            }
            SelveRenContentOwner owner = collector.ownerMapper.convert(apiSelveRenContentOwner);
            ApiSelveRenMember apiSelveRenMember = callStarted.getCaller();
            if (apiSelveRenMember == null) {
                apiSelveRenMember = new ApiSelveRenMember();
            }
            CallMember caller = callMemberMapper.mapCallMember(apiSelveRenMember);
            SelveRenRtcOptions rtcOptions = RtcOptionsMapper.Companion.mapRtcOptions(callStarted.getOptions());
            SelveRenSessionOptions sessionOptions = collector.sessionOptionsMapper.mapSessionOptions(callStarted.getCallSession());
            // CallStarted is mapped to SelveRenJoined here, while CallReconnected below is mapped
            // to SelveRenStarted. Anything that matches on these event types depends on this
            // pairing.
            return new SelveRenJoined(owner, caller, rtcOptions, sessionOptions);
        } else if (event instanceof SelveRenSocketEvent.CallReconnected) {
            SelveRenSocketEvent.CallReconnected callReconnected = (SelveRenSocketEvent.CallReconnected) event;
            ApiSelveRenContentOwner apiSelveRenContentOwner2 = callReconnected.getContentOwner();
            if (apiSelveRenContentOwner2 == null) {
                apiSelveRenContentOwner2 = new ApiSelveRenContentOwner();
            }
            SelveRenContentOwner owner2 = collector.ownerMapper.convert(apiSelveRenContentOwner2);
            ApiSelveRenMember apiSelveRenMember2 = callReconnected.getCaller();
            if (apiSelveRenMember2 == null) {
                apiSelveRenMember2 = new ApiSelveRenMember();
            }
            CallMember caller2 = callMemberMapper.mapCallMember(apiSelveRenMember2);
            SelveRenRtcOptions rtcOptions2 = RtcOptionsMapper.Companion.mapRtcOptions(callReconnected.getOptions());
            SessionOptionsMapper sessionOptionsMapper = collector.sessionOptionsMapper;
            SelveRenSessionOptions sessionOptions2 = sessionOptionsMapper.mapSessionOptions(callReconnected.getCallSession());
            return new SelveRenStarted(owner2, caller2, rtcOptions2, sessionOptions2);
        } else if (event instanceof SelveRenSocketEvent.CallAttributesChanged) {
            SelveRenSocketEvent.CallAttributesChanged callAttributesChanged = (SelveRenSocketEvent.CallAttributesChanged) event;
            // Attribute changes come out as a MessageEvent wrapping MemberAttributes in the order
            // user id, muted, online, mirror and face detected, not as a RoomUpdate.
            return new MessageEvent(new MemberAttributes(callAttributesChanged.getUserId(), callAttributesChanged.isMuted(), callAttributesChanged.isOnline(), callAttributesChanged.isMirror(), callAttributesChanged.getFaceDetected()));
        } else if (event instanceof SelveRenSocketEvent.CallNoAnswer) {
            return new CallNoAnswer(((SelveRenSocketEvent.CallNoAnswer) event).getRoomId());
        } else if (event instanceof SelveRenSocketEvent.CallTimerChanged) {
            Long l = ((SelveRenSocketEvent.CallTimerChanged) event).getTimeLeftMs();
            // A missing time left becomes -1 ms. For example, a null getTimeLeftMs gives
            // Timestamp(-1), so consumers can tell "unknown" apart from 0 ms remaining.
            long longValue = l != null ? l.longValue() : -1;
            return new Timestamp(longValue);
        } else if (event instanceof SelveRenSocketEvent.CallMessageReceived) {
            RMessage message = ((SelveRenSocketEvent.CallMessageReceived) event).getMessage();
            RoomMessage mapMessage = collector.messageMapper.mapMessage(message);
            return new RoomUpdate(mapMessage);
        } else if (event instanceof SelveRenSocketEvent.CallEnded) {
            SelveRenSocketEvent.CallEnded callEnded = (SelveRenSocketEvent.CallEnded) event;
            CallEndReason callEndReason = CallEndReasonMapper.toCallEndReason(callEnded.getReason());
            Integer num = callEnded.getDuration();
            // A missing duration is sent as -1 rather than 0.
            int intValue = num != null ? num.intValue() : -1;
            Float f = callEnded.getGiftEarning();
            // When the payment service is unavailable, each of the four earnings values is forced
            // to null before unboxing, so it comes out as -1.0f whatever the server sent. For
            // example, a reason of PaymentServiceNotAvailable with a gift earning of 12.5 gives
            // -1.0f, while any other reason passes 12.5 through.
            if (callEndReason == CallEndReason.PaymentServiceNotAvailable) {
                f = null;
            }
            float floatValue = f != null ? f.floatValue() : -1.0f;
            Float f2 = callEnded.getCallEarning();
            if (callEndReason == CallEndReason.PaymentServiceNotAvailable) {
                f2 = null;
            }
            float floatValue2 = f2 != null ? f2.floatValue() : -1.0f;
            Float f3 = callEnded.getGiftEarningInInr();
            if (callEndReason == CallEndReason.PaymentServiceNotAvailable) {
                f3 = null;
            }
            float floatValue3 = f3 != null ? f3.floatValue() : -1.0f;
            Float f4 = callEnded.getCallEarningInInr();
            if (callEndReason == CallEndReason.PaymentServiceNotAvailable) {
                f4 = null;
            }
            float floatValue4 = f4 != null ? f4.floatValue() : -1.0f;
            ApiBuffer startSessionAgainBuffer = callEnded.getStartSessionAgainBuffer();
            // Without a start-session-again buffer, both the expiry time and the receiver id
            // passed to CallEnded are null.
            Long l2 = startSessionAgainBuffer != null ? startSessionAgainBuffer.getBufferExpireAt() : null;
            ApiBuffer startSessionAgainBuffer2 = callEnded.getStartSessionAgainBuffer();
            return new CallEnded(callEndReason, intValue, floatValue, floatValue2, floatValue3, floatValue4, l2, startSessionAgainBuffer2 != null ? startSessionAgainBuffer2.getReceiverId() : null);
        } else if (event instanceof SelveRenSocketEvent.CallInviteDeclined) {
            return new CallInviteDeclined(((SelveRenSocketEvent.CallInviteDeclined) event).getRoomId());
        } else if (event instanceof SelveRenSocketEvent.CallInviteReceived) {
            SelveRenSocketEvent.CallInviteReceived callInviteReceived = (SelveRenSocketEvent.CallInviteReceived) event;
            ApiSelveRenMember apiSelveRenMember3 = callInviteReceived.getCaller();
            if (apiSelveRenMember3 == null) {
                apiSelveRenMember3 = new ApiSelveRenMember();
            }
            CallMember caller3 = callMemberMapper.mapCallMember(apiSelveRenMember3);
            String roomId = callInviteReceived.getRoomId();
            Float f5 = callInviteReceived.getBeansPerMinuteInInr();
            // A missing per-minute rate defaults to 0.0f here, unlike the -1 sentinels used for
            // the other numbers.
            float floatValue5 = f5 != null ? f5.floatValue() : 0.0f;
            CallFeature.CurrencyType currencyType = CurrencyTypeFromIntMapper.toCurrencyType(callInviteReceived.getCurrencyType());
            SelveRenInfo selveRenInfo = ApiSelveRenTypeMapper.toSelveRenInfo(callInviteReceived.getCallType());
            return new CallInviteReceived(caller3, roomId, floatValue5, currencyType, selveRenInfo);
        } else if (event instanceof SelveRenSocketEvent.CallInviteCanceled) {
            SelveRenSocketEvent.CallInviteCanceled callInviteCanceled = (SelveRenSocketEvent.CallInviteCanceled) event;
            ApiSelveRenMember apiSelveRenMember4 = callInviteCanceled.getCaller();
            if (apiSelveRenMember4 == null) {
                apiSelveRenMember4 = new ApiSelveRenMember();
            }
            // A canceled invite is mapped to MemberJoined carrying the caller, and an empty member
            // is used when the caller is missing.
            return new MemberJoined(callMemberMapper.mapCallMember(apiSelveRenMember4));
        } else if (event instanceof SelveRenSocketEvent.CallDiamondsCharged) {
            // A diamonds-charged event carries no data forward and only produces a Heartbeat.
            return new Heartbeat();
        } else {
            if (event instanceof SelveRenSocketEvent.CallLowDiamonds) {
                SelveRenSocketEvent.CallLowDiamonds callLowDiamonds = (SelveRenSocketEvent.CallLowDiamonds) event;
                Integer num2 = callLowDiamonds.getTimeLeft();
                // A missing time left becomes -1 in Remaining.
                int intValue2 = num2 != null ? num2.intValue() : -1;
                return new Remaining(intValue2);
            } else if (event instanceof SelveRenSocketEvent.SocketDisconnected) {
                return new Dismissed();
            } else if (event instanceof SelveRenSocketEvent.BufferInfo) {
                Long l3 = ((SelveRenSocketEvent.BufferInfo) event).getBufferExpireAt();
                // The expiry is passed on as a nullable Long with no default substituted.
                return new BufferInfo(l3);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Cancels the previous collection before launching a new one, so two collect calls on the same
     * collector leave only the second coroutine running. The new Job is tied to the given scope,
     * so cancelling that scope also ends collection.
     */
    public final void collect(CoroutineScope coroutineScope) {
        Job activeJob = this.collectJob;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        this.collectJob = CoroutineBuilders.launch$default(coroutineScope, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> SelveRenEventsCollectorKt.collectRoomEvents(this, c$), 3);
    }
}
