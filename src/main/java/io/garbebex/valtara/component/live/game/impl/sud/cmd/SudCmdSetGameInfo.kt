package io.garbebex.valtara.component.live.game.impl.sud.cmd

/**
 * Sends the game its configuration; the payload is built by the caller.
 */
class SudCmdSetGameInfo : SudCmd {
    override val key: String
        get() = "app_common_game_info"
}
