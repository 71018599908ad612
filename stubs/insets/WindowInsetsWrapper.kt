// Stand-ins for androidx.core's window-insets wrapper and listener under the names the app's wrappers use
// (insets.*): each hands on to the served WindowInsetsCompat.
package insets

import android.view.View
import androidx.core.view.WindowInsetsCompat

/** Window insets as the app's listeners see them: the served WindowInsetsCompat. */
class WindowInsetsWrapper(val compat: WindowInsetsCompat) {
    val impl = WindowInsetsImpl(compat)

    fun systemWindowInsetTop(): Int = compat.getInsets(WindowInsetsCompat.Type.systemBars()).top

    override fun equals(other: Any?): Boolean = other is WindowInsetsWrapper && other.compat == compat
    override fun hashCode(): Int = compat.hashCode()
}

/** The consumed state of one set of insets. */
class WindowInsetsImpl(private val compat: WindowInsetsCompat) {
    fun isConsumed(): Boolean = compat.isConsumed
}

/** Gets the insets applied to a view; returns the insets left for its children. */
interface InsetsListener {
    fun onApplyWindowInsets(view: View?, insets: WindowInsetsWrapper?): WindowInsetsWrapper?
}

/** The soft keyboard controller of API 30 and above, for [view]'s window. */
class KeyboardControllerApi30(var view: View?)
