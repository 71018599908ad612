/*
 * A sealed set of events that carry either a collection of players or a single user id, so a
 * `when` over them can cover every case.
 */
package io.garbebex.valtara.component.live.game.impl.sud

import io.garbebex.valtara.component.live.game.impl.sud.model.BelmeNexPlayer

sealed class SudEvent {
    class PlayersChanged(val players: Collection<BelmeNexPlayer>) : SudEvent()
    class PlayerPositionResolved(val players: Collection<BelmeNexPlayer>) : SudEvent()
    class PlayerColorResolved(val players: Collection<BelmeNexPlayer>) : SudEvent()
    class PlayerClick(val uid: String) : SudEvent()
}
