/*
 * Returns the shared CarRacingSerializer.INSTANCE as the KSerializer on every call; no state is
 * kept.
 */
package io.garbebex.valtara.domain.entity.reward;

import kotlinx.serialization.KSerializer;

public final class RewardSerializerCompanion {
    public final KSerializer serializer() {
        return CarRacingSerializer.INSTANCE;
    }
}
