/*
 * Composable content that builds the lobby grid from the given grid state, using a 16f spacing in
 * its arrangement, modifier and padding. Its item content is a LobbyGridContent kept in the
 * composer and rebuilt only when an input changes. That content then goes with the layout values
 * to a_2.b from the lazy grid package.
 */
package app.games.lobby

import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composer
import state.H_2

class LobbyPullRefreshContent(
    val gridState: androidx.compose.foundation.lazy.grid.f_2,
    val headerTitle: String,
    val lobbyState: LobbyContentState,
    val onJoinGame: (Any?) -> Unit,
    val gamesTitle: String,
    val onGameShortcutClick: (Any?) -> Unit,
    val roomsTitle: String,
    val onRoomClick: (Any?) -> Unit,
    val showAllGames: H_2<Boolean>
) : (L.j_2, Composer, Int) -> Unit {

    override fun invoke(p1: L.j_2, p2: Composer, p3: Int) {
        val composer = p2
        val changed = p3
        // The body runs unless p3's masked bits equal 16 and composer.x() is true, and in that
        // case only composer.K() is called. With p3 of 16, 16 and 0x11 gives 16, so x() decides.
        if (changed and 0x11 != 16 || !composer.x()) {
            val columns = N.a_2(2)
            val spacing = 16.0F
            val horizontalArrangement =
                androidx.compose.foundation.layout.a_2.g(spacing)
            val modifier =
                androidx.compose.foundation.layout.b.o(w.c, spacing, 0.0F, 2)
            val paddingValues =
                androidx.compose.foundation.layout.b.e(0.0F, 0.0F, 0.0F, spacing, 7)
            composer.Q(-463688100)
            // The checks use eager or, so every f call runs each time; showAllGames is left out of
            // them, and LobbyGridContent reads its value each time it runs.
            val invalid = composer.f(headerTitle) or
                    composer.f(
                        lobbyState
                    ) or composer.f(onJoinGame) or
                    composer.f(gamesTitle) or
                    composer.f(onGameShortcutClick) or
                    composer.f(roomsTitle) or
                    composer.f(onRoomClick)
            var remembered = composer.G()
            // A fresh LobbyGridContent replaces the stored one when any input changed or G()
            // returns k0.e_2.a, and it is stored back with a0.
            if (invalid || remembered === k0.e_2.a) {
                remembered = LobbyGridContent(
                    headerTitle,
                    lobbyState,
                    onJoinGame,
                    gamesTitle,
                    onGameShortcutClick,
                    roomsTitle,
                    onRoomClick,
                    showAllGames
                )
                composer.a0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val content = remembered as (N.l_2) -> Unit
            composer.p(false)
            androidx.compose.foundation.lazy.grid.a_2.b(
                columns,
                modifier,
                gridState,
                paddingValues,
                null,
                horizontalArrangement,
                null,
                false,
                content,
                composer,
                1575984,
                432
            )
        } else {
            composer.K()
        }
    }
}
