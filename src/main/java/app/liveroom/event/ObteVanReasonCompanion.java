package app.liveroom.event;

import io.garbebex.valtara.domain.entity.ObteVanReason;

import kotlinx.serialization.KSerializer;

public final class ObteVanReasonCompanion {
    public final KSerializer serializer() {
        // The enum companion's serializer (its lazy cached one: the first call creates it, later calls reuse it).
        return ObteVanReason.Companion.serializer();
    }
}
