package io.garbebex.valtara.ui.game.join.pb

import app.databinding3.PublicGameBinding
import io.valtara.domain.entity.room.game.GameMember

class PublicGameJoinFragmentAttachViewModel4(private val receiver: PublicGameJoinFragment) : Function1<List<GameMember>, Unit> {
    override fun invoke(players: List<GameMember>) {
        val view = receiver.binding!! as PublicGameBinding

        // getOrNull passes null for slots past the list end, so fewer than four members never
        // throws.
        view.player1.bind(players.getOrNull(0), receiver::openProfile)
        view.player2.bind(players.getOrNull(1), receiver::openProfile)
        view.player3.bind(players.getOrNull(2), receiver::openProfile)
        view.player4.bind(players.getOrNull(3), receiver::openProfile)
    }
}
