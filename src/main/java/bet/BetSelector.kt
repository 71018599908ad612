package bet

import androidx.lifecycle.MutableLiveData
import bet.adapter.GameBetItem
import io.garbebex.valtara.domain.entity.game.GameBet

/** The game's bets as list items, the selected one marked. */
class BetSelector {
    val items = MutableLiveData<List<GameBetItem>>()

    fun submit(bets: List<GameBet>, selected: GameBet?) {
        items.value = bets.map { GameBetItem(it, it == selected) }
    }
}
