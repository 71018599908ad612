package app.liveroom.event;

import core.Lazy;

import io.garbebex.valtara.domain.entity.ObteVanReason;

import kotlinx.serialization.KSerializer;

public final class ObteVanReasonCompanion {
    public final KSerializer serializer() {
        // The first call forces ObteVanReason's lazy serializer; later calls reuse that value.
        return (KSerializer) ((Lazy) ObteVanReason.cachedSerializer).getValue();
    }
}
