package app.games.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import io.garbebex.games.domain.entity.GameRacingWinnerHistory

/**
 * The racing games' list rows, in the compiled form their lazy-item lambdas call them (explicit composer and changed
 * flags). WinnerHistoryItem is one winner of a past race: rank, avatar, name and prize.
 */
object GameUiHelpers {
    @JvmStatic
    fun WinnerHistoryItem(
        modifier: Modifier,
        winner: GameRacingWinnerHistory,
        @Suppress("UNUSED_PARAMETER") index: Int,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        (winnerRow as androidx.compose.runtime.internal.ComposableLambda)(modifier, winner, composer, 0)
    }
}

private val winnerRow: @Composable (Modifier, GameRacingWinnerHistory) -> Unit = { modifier, winner ->
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = winner.rank.toString(), style = MaterialTheme.typography.titleSmall)
        AsyncImage(
            model = winner.userImage,
            contentDescription = winner.userName,
            modifier = Modifier.size(36.dp).clip(CircleShape),
        )
        Text(text = winner.userName, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Text(text = winner.prize.toString(), style = MaterialTheme.typography.titleSmall)
    }
}
