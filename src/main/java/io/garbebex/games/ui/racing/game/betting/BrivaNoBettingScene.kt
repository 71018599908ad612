package io.garbebex.games.ui.racing.game.betting

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import components.CarBetsList
import app.ui.support2.DbUtil
import dialogs.BetConfirmationDialog
import app.betting.model.BetConfirmation
import events.BettingEvent
import events.BettingEventClose
import events.BettingEventNone
import app.betting.model.MessageValue
import io.garbebex.games.R
import org.koin.androidx.compose.koinViewModel
import road.RoadItem
import app.dispatch2.RacingSessionState
import app.dispatch2.ScreenSpec
import timer.RoadTimerUI

@Composable
fun BrivaNoBettingStatus(
    status: ScreenSpec,
    viewModel: BrivaNoBettingViewModel,
    onInfoClicked: (String) -> Unit,
    onRoadClicked: (IntArray?) -> Unit,
    onAddDiamonds: () -> Unit
) {
    // Only RacingSessionState renders content; any other ScreenSpec draws nothing.
    when (status) {
        is RacingSessionState -> {
            BrivaNoBettingContent(
                status,
                viewModel,
                onInfoClicked,
                onRoadClicked,
                onAddDiamonds
            )
        }
        else -> {}
    }
}

@Composable
fun HandleBettingEvent(
    event: BettingEvent,
    viewModel: BrivaNoBettingViewModel,
    onAddDiamonds: () -> Unit
) {
    // Reacts to the latest eventBus value; BettingEventNone and unlisted events do nothing.
    when (event) {
        is MessageValue -> {
            Toast.makeText(LocalContext.current, event.message, Toast.LENGTH_SHORT).show()
        }
        is BetConfirmation -> {
            // The dialog stays composed while show is true; makeBet removes it by posting show =
            // false on success.
            if (event.show) {
                BetConfirmationDialog(
                    event.betAmount,
                    { viewModel.makeBet() },
                    { viewModel.betIncEventConfiguration2() },
                )
            }
        }
        is BettingEventClose -> {
            // BettingEventClose leaves the scene through the add-diamonds flow.
            onAddDiamonds.invoke()
        }
        else -> {}
    }
}

@Composable
fun BrivaNoBettingContent(
    state: RacingSessionState,
    viewModel: BrivaNoBettingViewModel,
    onInfoClicked: (String) -> Unit,
    onRoadClicked: (IntArray?) -> Unit,
    onAddDiamonds: () -> Unit
) {
    val currentSession = state.session
    val minimumBet = viewModel.betState.betDecLimit()
    val betSettings = state.betAmount
    val balance = state.balance
    // The balance has to cover the current bet on top of the minimum bet
    val isBettingEnabled = balance > minimumBet + betSettings
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(
            Modifier
                .height(dimensionResource(R.dimen.padding10))
        )
        // remainingSeconds is truncated by toInt(), so fractions of a second are dropped.
        RoadTimerUI(
            currentSession.totalSeconds,
            currentSession.remainingSeconds.toInt(),
            currentSession.roundNumber,
            balance,
            onAddDiamonds
        )
        Spacer(
            Modifier
                .height(dimensionResource(R.dimen.padding8))
        )
        val roadModifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.padding16))
        RoadItem(
            roadData = currentSession.roads,
            modifier = roadModifier,
            onRoadClicked = onRoadClicked,
            null
        )
        Spacer(
            Modifier
                .height(dimensionResource(R.dimen.padding12))
        )
        CarBetsList(
            currentSession.car1,
            currentSession.car2,
            state.selectedCarBets,
            state.pendingBetAmount,
            onInfoClicked,
            viewModel::toggleCarSelection
        )
        val placeBetButtonModifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.padding16))
            .padding(top = dimensionResource(R.dimen.placeBetButtonTopPadding))
        val hasCarsSelected = state.selectedCarBets.isNotEmpty()
        // Selecting a car activates the button, but the balance check alone decides whether it is
        // enabled.
        DbUtil(
            modifier = placeBetButtonModifier,
            bettingAmount = betSettings,
            bettingActivated = hasCarsSelected,
            bettingEnabled = isBettingEnabled,
            onBetConfirmed = viewModel::confirmBet,
            configurationState = viewModel.betState,
            bettingLimit = viewModel.betLimitState,
        )
    }
}

@Composable
fun BrivaNoBettingScene(
    viewModel: BrivaNoBettingViewModel = koinViewModel(),
    onInfoClicked: (String) -> Unit,
    onRoadClicked: (IntArray?) -> Unit,
    onAddDiamonds: () -> Unit
) {
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()
    // BettingEventNone is the value until the bus emits.
    val event by viewModel.eventBus.collectAsStateWithLifecycle(BettingEventNone)
    // Keyed on Unit, initialize runs once each time the scene enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.initialize()
    }
    // Events are handled whatever the screen state is, even when the status draws nothing.
    HandleBettingEvent(event, viewModel, onAddDiamonds)
    BrivaNoBettingStatus(screenState, viewModel, onInfoClicked, onRoadClicked, onAddDiamonds)
}
