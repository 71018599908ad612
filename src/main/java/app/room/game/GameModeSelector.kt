/*
 * Turns game modes into GameModeItems, each flagged by whether it equals the selected mode, and
 * passes the list to liveGameModes.
 */
package app.room.game

import androidx.lifecycle.K_2
import gamemode.GameModeItem
import io.valtara.domain.entity.room.game.GameMode

// Every kind of selector starts with its own empty live data.
class GameModeSelector (kind: Int) {

    val liveGameModes = K_2<List<GameModeItem>>()
    fun postGameModes(gameModes: List<GameMode>, selectedGameMode: GameMode?) {
        val list = mutableListOf<GameModeItem>()
        val items = gameModes.map {
            // A null selection flags no item, and every mode that is == to the selection is
            // flagged.
            GameModeItem(it, selectedGameMode?.let { selected -> it == selected } ?: false)
        }
        list.addAll(items)
        this.liveGameModes.i(list)
    }
}
