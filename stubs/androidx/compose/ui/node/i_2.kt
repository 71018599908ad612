// A stand-in for Compose UI's layout node as a Remeasurement under the short name a shrinker gave it
// (androidx.compose.ui.node.i_2): k is forceRemeasure.
package androidx.compose.ui.node

import androidx.compose.ui.layout.Remeasurement

interface i_2 : Remeasurement {
    fun k() = forceRemeasure()
}
