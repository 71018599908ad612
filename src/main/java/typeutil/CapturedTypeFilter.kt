package typeutil

import captured.CapturedTypeKey
import types.ConcreteContentType

// Matches types whose key is a captured type.
internal object CapturedTypeFilter : (ConcreteContentType) -> Boolean {

    /**
     * True only when the key is a CapturedTypeKey; every other key is rejected.
     */
    override operator fun invoke(type: ConcreteContentType): Boolean {
        return type.constructor is CapturedTypeKey
    }
}
