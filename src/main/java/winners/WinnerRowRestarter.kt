package winners

import androidx.compose.runtime.Composer
import app.games.ui2.GameUiHelper
import functions.Function2
import state.ComposeUtils

/**
 * Restarts GameUiHelper.WinnerInfo with the arguments of its last run, as the composer's restart scope block; kind is the slot the
 * caller passes along.
 */
class WinnerRowRestarter(val changed: Int, val kind: Int, val name: String, val avatarUrl: String, val amount: String) : Function2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        GameUiHelper.WinnerInfo(name, avatarUrl, amount, composer as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}
