package io.garbebex.valtara.component.live.game.impl.sud.cmd

/**
 * Sends the game its rule settings; the payload is built by the caller.
 */
class SudCmdSetGameSettings : SudCmd {
    override val key: String
        get() = "app_common_game_settings"
}
