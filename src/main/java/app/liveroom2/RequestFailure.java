package app.liveroom2;

import app.call.errors.SelveRenAckMapper;
import errors.CallErrorMapper;

/**
 * Adds no behavior. All mapping comes from SelveRenAckMapper and the given mapper.
 */
public final class RequestFailure extends SelveRenAckMapper {

    public RequestFailure(CallErrorMapper errorTypeMapper) {
        super(errorTypeMapper);
    }
}
