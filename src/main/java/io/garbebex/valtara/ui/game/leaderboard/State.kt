package io.garbebex.valtara.ui.game.leaderboard

import app.battle.state.BattleStateBase

/** The states the game-result screens switch over: NamedBattleState (an error to show), LoadingState, StartGameState. */
typealias State = BattleStateBase
