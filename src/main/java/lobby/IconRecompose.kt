package lobby

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.factory.BaseModifier
import app.ui.util2.UiHelpers

/** Restarts UiHelpers.CircularPlaceholderIcon with its modifier; [kind] is the callers' tag. */
class IconRecompose(private val modifier: BaseModifier, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.CircularPlaceholderIcon(modifier, composer, updateChangedFlags(changed or 1))
    }
}
