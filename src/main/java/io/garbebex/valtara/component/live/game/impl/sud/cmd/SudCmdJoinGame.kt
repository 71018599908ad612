package io.garbebex.valtara.component.live.game.impl.sud.cmd

/**
 * Asks the game to seat the local player: isIn true joins, seatIndex -1 takes any free seat,
 * isSeatRandom lets the game choose, teamId names the team.
 */
class SudCmdJoinGame(
    var isIn: Boolean,
    var seatIndex: Int,
    var isSeatRandom: Boolean,
    var teamId: Int
) : SudCmd {
    override val key: String
        get() = "app_common_self_in"
}
