/*
 * Looks up the participant for a GameMember through the view model and, if one exists, passes it
 * to the first resumed ProfileHost among the fragments gathered from this fragment and its parent.
 */
package io.garbebex.valtara.ui.game.join.pb

import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinFragment
import androidx.fragment.app.Fragment
import io.valtara.domain.entity.room.game.GameMember
import profile.ProfileHost
import app.support.utils.AppUtils

suspend fun PublicGameJoinFragment.showParticipantProfile(player: GameMember) {
    val participant = viewModel.getParticipant(player)

    // A null participant ends the call without showing anything.
    if (participant != null) {
        // Chercher un fragment actif implémentant ProfileHost parmi les fragments collectés
        val parentFragment = parentFragment
        var currentFragment: Fragment? = parentFragment
        
        val fragments = mutableListOf<Fragment>()
        // The order of the collected list decides which host wins when several match.
        fragments.addAll(AppUtils.collectFragments(this, currentFragment, null, 6))

        // If no collected fragment is both a ProfileHost and resumed, firstOrNull yields null and
        // the safe call drops the click.
        fragments
            .filter { it is ProfileHost && it.isResumed }
            .filterIsInstance<ProfileHost>()
            .firstOrNull()
            ?.onParticipantClicked(participant)
    }
}
