package io.garbebex.valtara.component.live.game.impl.sud.cmd

import io.garbebex.valtara.component.live.game.impl.sud.model.BelmeNexBot

class SudCmdAddBots(
    // AI player list
    var aiPlayers: List<BelmeNexBot>,
    // Ready flag sent with the added players, 1 by default.
    var isReady: Int = 1
) : SudCmd {
    /**
     * Fixed key shared by every instance, whatever the bot list holds.
     */
    override val key: String
        get() = "app_common_game_add_ai_players"
}
