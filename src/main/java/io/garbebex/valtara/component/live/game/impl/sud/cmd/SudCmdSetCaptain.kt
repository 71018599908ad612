/*
 * A command that carries the captain's user id under a fixed key string.
 */
package io.garbebex.valtara.component.live.game.impl.sud.cmd

class SudCmdSetCaptain(val curCaptainUID: String) : SudCmd {
    override val key: String
        get() = "app_common_self_captain"
}
