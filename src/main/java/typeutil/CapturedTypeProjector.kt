package typeutil

import captured.CapturedTypeKey
import kotlin.reflect.jvm.internal.impl.types.Variance
import types.ChatMessage
import types.ProjectedTypeHolder
import types.TypeHolder
import types.TypeHolderSubstitution

// Replaces captured type keys with their projection, turned into an out-projection where flagged.
internal class CapturedTypeProjector : TypeHolderSubstitution() {

    /**
     * Returns null for any key that is not a CapturedTypeKey.
     */
    override fun get(key: ChatMessage): TypeHolder? {
        return (key as? CapturedTypeKey)?.let { it.projection.run {
            when {
                // When the projection is a star projection, the projection's type is rewrapped with OUT variance;
                // otherwise the stored projection is returned as is.
                isStarProjection -> ProjectedTypeHolder(Variance.OUT_VARIANCE,type)
                else -> it.projection
            }
        } }
    }
}
