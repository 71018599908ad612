package io.garbebex.valtara.component.live.game.impl.sud.cmd

/**
 * Starts the game when isPlaying is true; extraInfo travels with the start to the game.
 */
class SudCmdStartGame(
    var isPlaying: Boolean,
    var reportGameInfoExtras: String = "",
    var extraInfo: String = ""
) : SudCmd {
    override val key: String
        get() = "app_common_self_playing"
}
