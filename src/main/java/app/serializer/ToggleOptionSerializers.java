/*
 * Returns the shared RacingRewardSerializer.INSTANCE on every call, typed as KSerializer.
 */
package app.serializer;

import kotlinx.serialization.KSerializer;

public final class ToggleOptionSerializers {
    public final KSerializer serializer() {
        return RacingRewardSerializer.INSTANCE;
    }
}
