package racingsource

import io.garbebex.games.domain.entity.Game
import io.garbebex.games.domain.entity.GameExtra

/** The racing game and its extra data that the racing screens are opened with. */
data class BrivaNoParams(val game: Game, val gameExtra: GameExtra)
