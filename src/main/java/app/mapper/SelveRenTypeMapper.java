/*
 * Maps the domain SelveRenType back to the network ApiSelveRenType, one constant to one constant.
 * A null input gives null, and convert casts its argument before delegating.
 */
package app.mapper;

import app.upload.Converter;

import io.garbebex.network.entity.paid.video.ApiSelveRenType;
import io.valtara.domain.entity.oto.SelveRenType;

public final class SelveRenTypeMapper implements Converter {
    public static ApiSelveRenType toApiSelveRenType(SelveRenType from) {
        if (from == null) return null;
        switch (from) {
            case PRIVATE_CALL:       return ApiSelveRenType.PRIVATE_CALL;
            case RANDOM_CALL:        return ApiSelveRenType.RANDOM_CALL;
            case PRIVATE_AUDIO_CALL: return ApiSelveRenType.PRIVATE_AUDIO_CALL;
        }
        // Reached only by a constant with no case above, which returns null here, whereas the
        // reverse mapper throws.
        return null;
    }

    @Override
    public final Object convert(Object o) {
        return toApiSelveRenType((SelveRenType) o);
    }
}
