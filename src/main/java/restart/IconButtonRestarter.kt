package restart

import androidx.compose.runtime.Composer
import app.games.ui2.GameUiHelper
import functions.Function2
import functions.Provider
import state.ComposeUtils

/**
 * Restarts GameUiHelper.IconActionButton with the arguments of its last run, as the composer's restart scope block; kind is the slot the
 * caller passes along.
 */
class IconButtonRestarter(val modifier: androidx.compose.ui.Modifier, val onClick: Provider, val changed: Int, val kind: Int) : Function2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        GameUiHelper.IconActionButton(modifier, onClick, composer as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}
