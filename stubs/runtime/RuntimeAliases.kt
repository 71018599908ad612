// Compose runtime names that the app's code uses (runtime): Composers.EMPTY (the empty slot marker,
// composition.Markers), MutableValue (a MutableState), ProvidedLocal (a ProvidedValue), and RuntimeValues' two
// snapshot mutation policies (structural equality, never equal).
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy

typealias Composers = composition.Markers

typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>

typealias ProvidedLocal = androidx.compose.runtime.ProvidedValue<*>

object RuntimeValues {
    @JvmField
    val structuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    @JvmField
    val neverEqualPolicy: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}
