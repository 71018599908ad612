/*
 * Turns the network call-type enum into a domain SelveRenInfo that wraps the matching
 * SelveRenType. convert is the untyped Converter entry point and delegates to the static method.
 */
package app.mapper;

import app.upload.Converter;

import io.garbebex.network.entity.paid.video.ApiSelveRenType;
import io.valtara.domain.entity.oto.SelveRenInfo;
import io.valtara.domain.entity.oto.SelveRenType;

import kotlin.NoWhenBranchMatchedException;

public final class ApiSelveRenTypeMapper implements Converter {
    public static SelveRenInfo toSelveRenInfo(ApiSelveRenType from) {
        SelveRenType mapped;
        // A null input defaults to PRIVATE_CALL instead of failing, so the result never wraps
        // null.
        if (from == null) {
            mapped = SelveRenType.PRIVATE_CALL;
        } else {
            switch (from) {
                case PRIVATE_CALL:       mapped = SelveRenType.PRIVATE_CALL;       break;
                case RANDOM_CALL:        mapped = SelveRenType.RANDOM_CALL;        break;
                case PRIVATE_AUDIO_CALL: mapped = SelveRenType.PRIVATE_AUDIO_CALL; break;
                // Any constant added to ApiSelveRenType without a case here throws instead of
                // mapping silently.
                default: throw new NoWhenBranchMatchedException();
            }
        }
        // Each call builds a new SelveRenInfo.
        return new SelveRenInfo(mapped);
    }

    @Override
    public final Object convert(Object o) {
        // Throws ClassCastException unless given an ApiSelveRenType or null.
        return toSelveRenInfo((ApiSelveRenType) o);
    }
}
