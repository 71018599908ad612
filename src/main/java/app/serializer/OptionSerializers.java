/*
 * Returns the shared RacingRewardUserSerializer.INSTANCE on every call, typed as KSerializer.
 */
package app.serializer;

import kotlinx.serialization.KSerializer;

public final class OptionSerializers {
    public final KSerializer serializer() {
        return RacingRewardUserSerializer.INSTANCE;
    }
}
