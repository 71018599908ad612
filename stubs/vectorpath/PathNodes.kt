// Stand-ins for Compose's vector path nodes under the names the app's path parser uses (vectorpath.*):
// each is the served androidx.compose.ui.graphics.vector.PathNode of the same command.
package vectorpath

import androidx.compose.ui.graphics.vector.PathNode

/** The close command; INSTANCE is the served PathNode.Close. */
class ClosePath private constructor() {
    companion object {
        @JvmField
        val INSTANCE: PathNode = PathNode.Close
    }
}
