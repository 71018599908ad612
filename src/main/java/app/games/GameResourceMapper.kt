/*
 * Turns game names and modes into a drawable ID and display strings, reading strings from the held
 * Context.
 */
package app.games

import io.garbebex.app.R

import android.content.Context
import io.valtara.domain.entity.room.game.GameMode
import io.valtara.domain.entity.room.game.GameName

class GameResourceMapper(@JvmField val context: Context) {

    fun getIconRes(gameName: GameName): Int {
        // The when has no else, so it covers every GameName value, and a new value needs its own
        // branch here and in getNameString.
        return when(gameName) {
            GameName.Ludo -> app.R.drawable.ic_ludo_room
            GameName.SnakesandLadders -> app.R.drawable.ic_diamond_asset
        }
    }

    fun getNameString(gameName: GameName): String {
        return when(gameName) {
            GameName.Ludo -> context.getString(app.R.string.ludo)
            GameName.SnakesandLadders -> context.getString(app.R.string.common)
        }
    }
    fun getModeString(gameMode: GameMode): String {
        return when(gameMode) {
            GameMode.CLASSIC -> context.getString(app.R.string.diamond_game_title)
            GameMode.QUICK -> context.getString(app.R.string.bean_game_title)
        }
    }
}
