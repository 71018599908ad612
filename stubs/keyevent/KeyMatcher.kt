// Stand-in: the shrunk name of Compose's Key equality (Key.equals-impl0), as its key mapping compares keys.
package keyevent

import androidx.compose.ui.input.key.Key

object KeyMatcher {
    @JvmStatic
    fun matches(key: Key, other: Key): Boolean = key == other
}
