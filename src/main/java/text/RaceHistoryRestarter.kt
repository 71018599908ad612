package text

import androidx.compose.runtime.Composer
import app.games.ui2.GameUiHelper
import functions.Function2
import state.ComposeUtils

/**
 * Restarts GameUiHelper.WinnerHistoryRow with the arguments of its last run, as the composer's restart scope block; kind is the slot the
 * caller passes along.
 */
class RaceHistoryRestarter(val history: io.garbebex.games.domain.entity.GameRacingWinnerHistory?, val changed: Int, val kind: Int) : Function2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        GameUiHelper.WinnerHistoryRow(history, composer as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}
