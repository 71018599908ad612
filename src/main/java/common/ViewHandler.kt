package common

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/**
 * A window-insets handler for viewext.setupInsets (view, insets, initial padding, initial margins),
 * [kind] selecting it. Only kind 11 is built (GameRoomFragment, for the like animation view) and no
 * caller says what it applies, so it leaves the view as it is (bare).
 */
class ViewHandler(val kind: Int) : (View, WindowInsetsCompat, Insets, Insets) -> kotlin.Unit {
    override fun invoke(view: View, insets: WindowInsetsCompat, initialPadding: Insets, initialMargins: Insets): kotlin.Unit {}
}
