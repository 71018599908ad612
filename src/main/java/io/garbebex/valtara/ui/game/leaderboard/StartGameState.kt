package io.garbebex.valtara.ui.game.leaderboard

import app.battle.state.BattleStateBase

/** The rematch is prepared: the screen starts the game. */
object StartGameState : BattleStateBase()
