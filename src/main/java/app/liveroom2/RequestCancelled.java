package app.liveroom2;

import app.call.errors.SelveRenAckMapper;
import errors.CallErrorMapper;

/**
 * Adds no behavior. All mapping comes from SelveRenAckMapper and the given mapper.
 */
public final class RequestCancelled extends SelveRenAckMapper {

    public RequestCancelled(CallErrorMapper errorTypeMapper) {
        super(errorTypeMapper);
    }
}
