package app.game

import io.valtara.domain.entity.room.game.GameMember

/** The matching game's players changed; [players] is the new list. */
class PlayersUpdated(val players: List<GameMember>) : GameEvent()
