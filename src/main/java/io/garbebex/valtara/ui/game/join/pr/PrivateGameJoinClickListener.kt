package io.garbebex.valtara.ui.game.join.pr

import android.view.View

/**
 * The join button of the private game join screen: the owner starts the game, anyone else takes a
 * seat (PrivateGameJoinViewModelStartGame). GUESS: the one click the fragment sets that no other
 * listener handles.
 */
class PrivateGameJoinClickListener(private val fragment: PrivateGameJoinFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.viewModel.startGame()
}
