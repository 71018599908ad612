package host

import io.garbebex.valtara.domain.entity.game.GameEntryConfig

/** The audio room screen as the public game options see it: starts the chosen game (config, visible to owner only). */
interface AudioRoomHost {
    fun startPublicGame(config: Pair<GameEntryConfig, Boolean>)
}
