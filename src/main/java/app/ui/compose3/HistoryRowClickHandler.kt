/*
 * Adapts a two-argument selection callback into a one-argument row click handler: it takes the
 * clicked history entry's sessionId and result and passes them to onSelect.
 */
package app.ui.compose3

import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.GameRacingHistory
import io.garbebex.games.domain.entity.GameRacingMyHistory

class HistoryRowClickHandler(
    @JvmField val kind: Int,
    @JvmField val onSelect: (String, Car) -> Unit
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kind 0 expects a GameRacingHistory and any other kind a GameRacingMyHistory; any other
        // argument type throws ClassCastException.
        when (this.kind) {
            0 -> {
                val history = p1 as GameRacingHistory
                val sessionId = history.sessionId
                val car = history.result
                this.onSelect.invoke(sessionId, car)
            }
            else -> {
                val history = p1 as GameRacingMyHistory
                val sessionId = history.sessionId
                val car = history.result
                this.onSelect.invoke(sessionId, car)
            }
        }
        return Unit
    }
}
