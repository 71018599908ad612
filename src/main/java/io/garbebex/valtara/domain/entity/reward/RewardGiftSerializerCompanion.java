/*
 * Returns the shared LuckyGiftSerializer.INSTANCE as the KSerializer; the class keeps no state.
 */
package io.garbebex.valtara.domain.entity.reward;

import kotlinx.serialization.KSerializer;

public final class RewardGiftSerializerCompanion {
    public final KSerializer serializer() {
        return LuckyGiftSerializer.INSTANCE;
    }
}
