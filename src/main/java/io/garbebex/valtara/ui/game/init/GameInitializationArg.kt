/*
 * A parcelable choice of how a game is entered: creating a new Game, joining a LobbyGame, or
 * starting from a GameEntryConfig.
 */
package io.garbebex.valtara.ui.game.init

import android.os.Parcelable
import io.garbebex.valtara.domain.entity.game.Game
import io.garbebex.valtara.domain.entity.game.GameEntryConfig
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame
import kotlinx.parcelize.Parcelize

sealed class GameInitializationArg : Parcelable {
    @Parcelize
    data class Create(
        val game: Game
    ) : GameInitializationArg()

    @Parcelize
    data class Join(
        val game: LobbyGame
    ) : GameInitializationArg()

    @Parcelize
    data class FromConfig(
        val config: GameEntryConfig
    ) : GameInitializationArg()
}
