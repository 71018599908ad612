package app.liveroom2;

import app.call.errors.SelveRenAckMapper;
import errors.CallErrorMapper;

/**
 * Adds no behavior. All mapping comes from SelveRenAckMapper and the given mapper.
 */
public final class RequestRejected extends SelveRenAckMapper {
    public RequestRejected(CallErrorMapper errorTypeMapper) {
        super(errorTypeMapper);
    }
}
