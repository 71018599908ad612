package io.garbebex.valtara.ui.game.leaderboard

import app.battle.state.BattleStateBase

/** A rematch is being prepared: the screen shows its progress on the play button. */
object LoadingState : BattleStateBase()
