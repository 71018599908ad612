package io.garbebex.games.ui.racing.game.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import io.garbebex.games.R
import io.garbebex.games.domain.entity.CarBet
import io.garbebex.games.domain.entity.GameRacingBet

/** The finished race's totals: what the user bet, what the race pays out, and the way to the history. */
@Composable
fun BinsOverview(totalBet: Int, totalExpectedWin: Int, onHistoryClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(stringResource(R.string.racing_result_your_bets, totalBet), style = MaterialTheme.typography.bodyMedium)
            Text(stringResource(R.string.racing_result_total_win, totalExpectedWin), style = MaterialTheme.typography.bodyMedium)
        }
        TextButton(onClick = onHistoryClick) { Text(stringResource(R.string.racing_result_history)) }
    }
}

/**
 * Every car of the race with the total bet on it; the cars the user bet on also show the user's own
 * amount.
 */
@Composable
fun FinalWinnersByBinAmount(carBets: List<CarBet>, myBets: List<GameRacingBet>) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        carBets.forEach { carBet ->
            val mine = myBets.filter { it.carBetId == carBet.id }.sumOf { it.betAmount.toInt() }
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(carBet.car.imageUrl).crossfade(true).build(),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                )
                Text(carBet.car.name, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f).padding(start = 8.dp))
                if (mine > 0) {
                    Text("$mine / ", style = MaterialTheme.typography.bodyMedium)
                }
                Text("${carBet.totalBetAmount.toInt()}", style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/**
 * The race's outcome: the winning car, whether the user won (null when the user placed no bet) and
 * the reward, and the seconds until the next race.
 */
@Composable
fun BrivaNoResult(winnerName: String, nextGameInSec: Int, won: Boolean?, rewardAmount: Int) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.racing_result_winner, winnerName), style = MaterialTheme.typography.titleMedium)
        when (won) {
            true -> Text(stringResource(R.string.racing_result_you_won, rewardAmount), style = MaterialTheme.typography.bodyLarge)
            false -> Text(stringResource(R.string.racing_result_you_lost), style = MaterialTheme.typography.bodyLarge)
            null -> Unit
        }
        Text(stringResource(R.string.racing_result_next_game, nextGameInSec), style = MaterialTheme.typography.bodySmall)
    }
}
