/*
 * Matches a string to a GameName constant by name, ignoring case, and falls back to UNKNOWN.
 */
package game.mapper

import app.upload.Converter
import io.garbebex.games.domain.entity.GameName

object GameNameMapper : Converter<String, GameName> {

    override fun map(from: String): GameName {
        return GameName.values().find { it.name.equals(from, true) } ?: GameName.UNKNOWN
    }
}
