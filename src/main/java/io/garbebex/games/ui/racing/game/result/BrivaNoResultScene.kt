/*
 * Shows the end-of-race result screen. It collects the view model's state and draws nothing until
 * that state is a SessionReward whose session has a winner. Once it is, it lays out the bet
 * totals, the per-car bets and the winner and reward block. It also plays a cheer or a negative
 * sound through the view model's MediaPlayer.
 */
package io.garbebex.games.ui.racing.game.result

import io.garbebex.games.R
import android.media.MediaPlayer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel
import app.games.racing2.SessionReward

@Composable
fun BrivaNoResultScene(
    viewModel: BrivaNoResultViewModel = koinViewModel(),
    onHistoryClick: () -> Unit,
) {
    val resultState by viewModel.resultState.collectAsStateWithLifecycle()
    // Idle, or any other non-SessionReward state, returns before the layout and the effect below,
    // so neither is drawn nor scheduled.
    val resultStateNonNull = resultState as? SessionReward ?: return
    val session = resultStateNonNull.session
    val winnerCar = session.result?.winner ?: return

    val myBets = session.myBets
    // null when the user placed no bets in this session
    val won: Boolean? = if (myBets.isEmpty()) null
    else myBets.any { mb -> mb.carBetId == winnerCar.id }

    // This sums only the user's own bets, so an empty bet list gives 0.
    val totalBet = myBets.sumOf { it.betAmount.toInt() }
    // This is the session-wide bets amount passed as the second total, not a value derived from
    // the user's bets.
    val totalExpectedWin = session.totalBetsAmount.toInt()

    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        Spacer(Modifier.height(dimensionResource(id = R.dimen.x_large)))
        BinsOverview(totalBet, totalExpectedWin, onHistoryClick = onHistoryClick)
        Spacer(Modifier.height(dimensionResource(id = R.dimen.x_large)))
        FinalWinnersByBinAmount(session.carBets, session.myBets)
        Spacer(Modifier.height(dimensionResource(id = R.dimen.x_large)))
        // nextGameInSec is timeLeft divided by 1000, so the widget receives a seconds count rather
        // than the raw value.
        BrivaNoResult(
            winnerCar.car.name,
            nextGameInSec = (session.timeLeft / 1000),
            won = won,
            rewardAmount = resultStateNonNull.reward
        )
    }

    // Because the key is Unit, the sound starts only when this effect first enters composition,
    // not on later state updates. A null won (no bets placed) plays nothing.
    LaunchedEffect(key1 = Unit, block = {
        won?.let {
            val soundResId = if (won) R.raw.cheer else R.raw.negative_beeps
            // The previous player is released before being replaced so it is not leaked; the view
            // model's onCleared releases the last one.
            viewModel.mediaPlayer?.release()
            viewModel.mediaPlayer = MediaPlayer.create(viewModel.getApplication(), soundResId)
            viewModel.mediaPlayer?.start()
        }
    })
}
