package lobby

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.factory.BaseModifier
import app.ui.util2.UiHelpers
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame

/**
 * The body of UiHelpers.LobbyGameCard: the game's icon and name, then the joined players' avatars (as
 * UiHelpers.CircularAsyncImage draws them).
 */
class LobbyGameContent(private val game: LobbyGame) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        @Suppress("UNCHECKED_CAST")
        (content as androidx.compose.runtime.internal.ComposableLambda)(game, composer, 0)
    }
}

private val content: @Composable (LobbyGame) -> Unit = { game ->
    Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Image(painter = painterResource(game.icon), contentDescription = game.name, modifier = Modifier.size(32.dp))
            Text(text = game.name, style = MaterialTheme.typography.titleSmall)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            for (player in game.activePlayers) {
                UiHelpers.CircularAsyncImage(BaseModifier.instance, player.avatarUrl, currentComposer, 0)
            }
        }
    }
}
