package callstate;

import io.valtara.domain.entity.call.CallFeature;
import io.valtara.domain.entity.oto.CallMember;
import io.valtara.domain.entity.oto.SelveRenInfo;

/**
 * Event of an incoming call invite: the caller, the invite's room, the per-minute rate in INR, the
 * currency and the call's kind, stored as passed (SelveRenEventsCollector builds it from the socket's
 * CallInviteReceived; SelveRenEventCollector reads the fields under these names).
 */
public final class CallInviteReceived extends CallEvent {
    public final CallMember member;
    public final String roomId;
    public final float amount;
    public final CallFeature.CurrencyType currency;
    public final SelveRenInfo info;

    public CallInviteReceived(CallMember member, String roomId, float amount, CallFeature.CurrencyType currency, SelveRenInfo info) {
        this.member = member;
        this.roomId = roomId;
        this.amount = amount;
        this.currency = currency;
        this.info = info;
    }
}
