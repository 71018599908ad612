/*
 * Pairs a Game with the title, icon and container background values for its shortcut.
 */
package liveroom.game

import io.garbebex.valtara.domain.entity.game.Game

data class GameShortcut(
    val game: Game,
    @JvmField val title: String,
    @JvmField val icon: Int,
    @JvmField val containerBackground: Int
)
