// A stand-in for Compose's focus-owner lookup under the short name a shrinker gave it (B0.d_2): j gives a node's owner.
package B0

import androidx.compose.ui.focus.FocusOwnerState
import androidx.compose.ui.focus.g_2

object d_2 {
    @JvmStatic
    fun j(node: g_2): FocusOwnerState = node.owner
}
