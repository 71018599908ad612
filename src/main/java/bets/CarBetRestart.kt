package bets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.support2.UiHelpers
import io.garbebex.games.domain.entity.CarBet

/** Restarts UiHelpers.CarBetCard (one car's bet card) with the arguments it was composed with. */
class CarBetRestart(
    private val carBet: CarBet,
    private val bets: List<*>,
    private val ownAmount: Int,
    private val selected: Boolean,
    private val onInfoClicked: (Any?) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.CarBetCard(carBet, bets, ownAmount, selected, onInfoClicked, composer, updateChangedFlags(changed or 1))
    }
}
