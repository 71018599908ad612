package ranks

import androidx.compose.runtime.Composer
import app.games.ui2.GameUiHelper
import functions.Function2
import state.ComposeUtils

/**
 * Restarts GameUiHelper.TitleSection with the arguments of its last run, as the composer's restart scope block; kind is the slot the
 * caller passes along.
 */
class RankRestarter(val text: Int, val changed: Int, val kind: Int) : Function2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        GameUiHelper.TitleSection(text, ComposeUtils.updateChangedFlags(changed or 1), composer as Composer)
        return Unit
    }
}
