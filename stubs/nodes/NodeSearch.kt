// A stand-in for Compose UI's modifier-node walk helper under the name that the app's code uses (nodes.NodeSearch):
// popOrNull is the library's private MutableVector<Modifier.Node>?.pop() (last entry removed, null when empty),
// written on MutableVector's public calls.
package nodes

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

object NodeSearch {
    @JvmStatic
    fun popOrNull(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}
