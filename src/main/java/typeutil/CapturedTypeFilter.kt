package typeutil

import callbacks.ValueCallback2
import captured.CapturedTypeKey
import types.ConcreteContentType

// Matches types whose key is a captured type.
internal object CapturedTypeFilter : ValueCallback2<ConcreteContentType, Boolean> {

    /**
     * True only when the key is a CapturedTypeKey; every other key is rejected.
     */
    override operator fun invoke(type: ConcreteContentType): Boolean {
        return type.key() is CapturedTypeKey
    }
}
