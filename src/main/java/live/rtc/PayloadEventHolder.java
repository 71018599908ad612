/*
 * Pairs a CallErrorMapper status, handed to the parent constructor, with an RtcEngineController
 * kept in payload.
 */
package live.rtc;

import app.call.errors.SelveRenAckMapper;
import app.filter.RtcEngineController;
import errors.CallErrorMapper;

public final class PayloadEventHolder extends SelveRenAckMapper {

    public final RtcEngineController payload;

    public PayloadEventHolder(CallErrorMapper status, RtcEngineController rtcEngineController) {
        super(status);
        this.payload = rtcEngineController;
    }
}
