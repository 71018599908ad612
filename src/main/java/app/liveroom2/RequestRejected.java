package app.liveroom2;

import app.call.errors.SelveRenAckMapper;
import mapping.ErrorTypeMapper;

/**
 * Adds no behavior. All mapping comes from SelveRenAckMapper and the given mapper.
 */
public final class RequestRejected extends SelveRenAckMapper {
    public RequestRejected(ErrorTypeMapper errorTypeMapper) {
        super(errorTypeMapper);
    }
}
