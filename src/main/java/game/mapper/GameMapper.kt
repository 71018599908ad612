/*
 * Converts a network game entry into the domain Game, turning the game id into a GameName.
 */
package game.mapper

import app.upload.Converter
import io.garbebex.games.domain.entity.Game
import io.garbebex.network.entity.game.ApiGame
import io.garbebex.network.exception.InvalidResponseBodyException

internal class GameMapper : Converter<ApiGame, Game> {

    override fun map(from: ApiGame): Game {
        // GameNameMapper never returns null, so an unrecognized id becomes UNKNOWN. Only a null id
        // throws.
        return Game(
            gameName = from.gameId?.let{ GameNameMapper.map(it)}
                ?: throw InvalidResponseBodyException("gameId is missing"),
            title = from.name
                ?: throw InvalidResponseBodyException("name is missing"),
            icon = from.icon
                ?: throw InvalidResponseBodyException("icon is missing")
        )
    }
}
