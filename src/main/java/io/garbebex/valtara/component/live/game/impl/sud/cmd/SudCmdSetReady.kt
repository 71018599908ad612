package io.garbebex.valtara.component.live.game.impl.sud.cmd

/**
 * Marks the local player ready, or not ready, to start.
 */
class SudCmdSetReady(var isReady: Boolean) : SudCmd {
    override val key: String
        get() = "app_common_self_ready"
}
