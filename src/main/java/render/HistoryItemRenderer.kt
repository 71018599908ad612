package render

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.animation3.AnimationContext
import app.racing.HistoryRow
import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.GameRacingHistory
import io.garbebex.games.domain.entity.GameRacingMyHistory

/**
 * The racing history lists' rows (app.racing.HistoryItemContent draws one per item), with the composer
 * and the changed bits passed by hand. A tap hands the item to its onClick.
 */
object HistoryItemRenderer {

    /** One row of all races: session time, winning car, winners count and prizes. */
    fun historyItem(
        item: GameRacingHistory,
        @Suppress("UNUSED_PARAMETER") index: Int,
        @Suppress("UNUSED_PARAMETER") animationContext: AnimationContext,
        onClick: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) = row(item, item.sessionTime, item.result, item.winnersCount, item.prizes, onClick, composer, changed)

    /** One row of the user's own races: session time, winning car, the user's spend and prizes. */
    fun myHistoryItem(
        item: GameRacingMyHistory,
        @Suppress("UNUSED_PARAMETER") animationContext: AnimationContext,
        @Suppress("UNUSED_PARAMETER") index: Int,
        onClick: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) = row(item, item.sessionTime, item.result, item.mySpend, item.myPrizes, onClick, composer, changed)

    private fun row(
        item: Any, sessionTime: String, winner: Car, first: Int, second: Int,
        onClick: (Any?) -> Any?, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = { HistoryRow(sessionTime, winner, first, second) { onClick(item) } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
