package io.garbebex.valtara.component.live.game.impl.sud.cmd

/**
 * A command sent to the game engine: key names the command, and the other fields of an
 * implementation make up its payload.
 */
interface SudCmd {
    val key: String
}
