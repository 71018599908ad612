package game.mapper

import io.garbebex.games.domain.entity.GameName
import org.junit.Assert.assertEquals
import org.junit.Test

/** The server's game names map to GameName whatever their case; a name it doesn't know is UNKNOWN. */
class GameNameMapperTest {

    @Test
    fun namesMatchIgnoringCaseAndUnknownNamesGiveUnknown() {
        assertEquals(GameName.RACING_GAME, GameNameMapper.map("racing_game"))
        assertEquals(GameName.MinesOfWar, GameNameMapper.map("MINESOFWAR"))
        assertEquals(GameName.UNKNOWN, GameNameMapper.map("chess"))
    }
}
