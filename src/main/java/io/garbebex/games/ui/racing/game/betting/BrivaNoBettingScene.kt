/*
 * Draws the betting screen for a racing session. BrivaNoBettingScene collects the view model's
 * betState and eventBus flows and reloads the balance once on entering composition. It passes
 * events to HandleBettingEvent and the state to BrivaNoBettingStatus. Only a RacingSessionState
 * produces content: a timer, the road, the car bet list and the place-bet button, whose callbacks
 * are action objects built on the same view model. Events appear as a toast for messages or a
 * confirmation dialog for bets.
 */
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
import app.betting.model.BetConfirmation
import app.betting.model.BettingEvent
import app.betting.model.MessageValue
import app.dispatch2.BetStepSupplier
import io.garbebex.games.R
import org.koin.androidx.compose.koinViewModel
import road.RoadItem
import app.dispatch2.RacingSessionState
import app.dispatch2.ScreenSpec

/**
 * Any ScreenSpec other than RacingSessionState draws nothing, so the screen stays empty until a
 * session state arrives.
 */
@Composable
fun BrivaNoBettingStatus(
    status: ScreenSpec,
    viewModel: BrivaNoBettingViewModel,
    onInfoClicked: (String) -> Unit,
    onRoadClicked: (IntArray?) -> Unit,
    onAddDiamonds: () -> Unit
) {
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
    event: BettingEvent?,
    viewModel: BrivaNoBettingViewModel,
    onAddDiamonds: () -> Unit
) {
    // Reacts to the latest eventBus value; none yet (null) and unlisted events do nothing.
    when (event) {
        is MessageValue -> {
            // LocalContext can only be read during composition, so the context is captured here
            // for the effect below.
            val context = LocalContext.current
            // Keyed on the event, the toast fires once for each new message value rather than on
            // every recomposition.
            LaunchedEffect(event) {
                Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            }
        }
        is BetConfirmation -> {
            // After a successful bet, makeBet posts a BetConfirmation with show false, and that
            // removes this dialog.
            if (event.show) {
                BetConfirmationDialog(
                    event.betAmount,
                    MakeBetAction(viewModel)::invoke,
                    { BetStepSupplier(viewModel, 0).invoke() },
                )
            }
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
    val betSettings = state.betAmount
    val balance = state.balance
    // The balance has to cover more than the current bet (the view model confirms only a bet below it)
    val isBettingEnabled = balance > betSettings
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(
            Modifier
                .height(dimensionResource(R.dimen.padding10))
        )
        // timeLeft is in milliseconds; integer division drops the fraction of a second.
        RoadTimerUI(
            currentSession.timeLeft / 1000,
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
            roadData = currentSession.road,
            modifier = roadModifier,
            onRoadClicked = onRoadClicked,
            null
        )
        Spacer(
            Modifier
                .height(dimensionResource(R.dimen.padding12))
        )
        // The selected cars and the pending amount let the list mark the current picks, and taps
        // go through ToggleBetAction.
        CarBetsList(
            currentSession.carBets,
            state.selectedCarBets,
            state.pendingBetAmount,
            onInfoClicked,
            ToggleBetAction(viewModel)
        )
        val placeBetButtonModifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.padding16))
            .padding(top = dimensionResource(R.dimen.placeBetButtonTopPadding))
        // Selecting a car activates the button, while the balance check enables it separately, so
        // the two flags are passed independently.
        val hasCarsSelected = state.selectedCarBets.isNotEmpty()
        PlaceBetButton(
            modifier = placeBetButtonModifier,
            bettingAmount = betSettings,
            bettingActivated = hasCarsSelected,
            bettingEnabled = isBettingEnabled,
            onBetConfirmed = ConfirmBetAction(viewModel),
            increaseButton = viewModel.increaseButton,
            decreaseButton = viewModel.decreaseButton,
        )
    }
}

/**
 * The view model defaults to the Koin instance, and a caller may pass its own.
 */
@Composable
fun BrivaNoBettingScene(
    viewModel: BrivaNoBettingViewModel = koinViewModel(),
    onInfoClicked: (String) -> Unit,
    onRoadClicked: (IntArray?) -> Unit,
    onAddDiamonds: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and the latest value is drawn when
    // it returns.
    val screenState by viewModel.betState.collectAsStateWithLifecycle()
    // null is the value until the bus emits.
    val event by viewModel.eventBus.collectAsStateWithLifecycle()
    // Keyed on Unit, the balance reload runs once each time the scene enters composition, not on
    // recomposition: the betting limit is the balance it brings.
    LaunchedEffect(Unit) {
        // The effect's coroutine scope is handed over, and that scope is cancelled when the scene
        // leaves composition.
        ReloadBalanceEffect(viewModel).invoke(this)
    }
    HandleBettingEvent(event, viewModel, onAddDiamonds)
    BrivaNoBettingStatus(screenState, viewModel, onInfoClicked, onRoadClicked, onAddDiamonds)
}
