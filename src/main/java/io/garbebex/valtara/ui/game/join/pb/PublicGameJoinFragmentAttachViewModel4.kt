/*
 * Binds up to four GameMember entries to the four player slots in list order, and gives each slot
 * the same callback, which opens a member's profile.
 */
package io.garbebex.valtara.ui.game.join.pb

import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinFragment
import callbacks.ValueCallback
import app.databinding3.PublicGameBinding
import io.valtara.domain.entity.room.game.GameMember

class PublicGameJoinFragmentAttachViewModel4(private val receiver: PublicGameJoinFragment) : Function1<List<GameMember>, Unit> {
    override fun invoke(players: List<GameMember>) {
        val view = receiver.binding!! as PublicGameBinding

        // One callback instance is shared by all four slots and passes the member it receives to
        // receiver.openProfile.
        val openProfile = object : ValueCallback<GameMember, Unit> {
            override fun invoke(member: GameMember) = receiver.openProfile(member)
        }
        // getOrNull returns null for missing positions, so a two-member list binds null to player3
        // and player4, and entries after the fourth are ignored.
        view.player1.bindMember(players.getOrNull(0), openProfile)
        view.player2.bindMember(players.getOrNull(1), openProfile)
        view.player3.bindMember(players.getOrNull(2), openProfile)
        view.player4.bindMember(players.getOrNull(3), openProfile)
    }
}
