package sharedui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame

/**
 * Shared UI helpers of the game lobby and its screens. GameDetails and GameDetailsStub are the details column of
 * UiHelpers' lobby game row and of its loading row, in the compiled form UiHelpers calls them (explicit composer and
 * changed flags).
 */
object SharedUi {
    /** The game's players: how many have joined out of the most it takes, centred in [modifier]. */
    @JvmStatic
    fun GameDetails(modifier: Modifier, game: LobbyGame, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (gameDetails as androidx.compose.runtime.internal.ComposableLambda)(modifier, game, composer, 0)
    }

    /**
     * The loading row's details column: the same placeholder as the row's other columns (a 30 % alpha fill in a 40 %
     * rounded shape, 6 dp in from the sides). The arguments come in the order UiHelpers passes them.
     */
    @JvmStatic
    fun GameDetailsStub(
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
        composer: Composer,
        modifier: Modifier
    ) {
        @Suppress("UNCHECKED_CAST")
        (gameDetailsStub as androidx.compose.runtime.internal.ComposableLambda)(modifier, composer, 0)
    }
}

private val gameDetails: @Composable (Modifier, LobbyGame) -> Unit = { modifier, game ->
    Box(modifier, contentAlignment = Alignment.Center) {
        Text(text = "${game.activePlayers.size}/${game.maxPlayersCount}", textAlign = TextAlign.Center)
    }
}

private val gameDetailsStub: @Composable (Modifier) -> Unit = { modifier ->
    Box(
        modifier
            .padding(horizontal = 6.dp, vertical = 14.dp)
            .background(colorResource(2131100012).copy(alpha = 0.3f), RoundedCornerShape(40))
    )
}
