package io.garbebex.games.ui.racing.game.betting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.lambda.BrivaNoContent
import app.compose.lambda.CarBetSelectionAction
import io.garbebex.games.R
import io.garbebex.games.domain.entity.BetButtonConfiguration
import io.garbebex.games.domain.entity.CarBet
import io.garbebex.games.ui.racing.game.betting.item.RacingBetButton

/** The betting round's seconds left and the user's balance; a tap on the balance leads to adding diamonds. */
@Composable
fun RoadTimerUI(remainingSeconds: Int, balance: Int, onAddDiamonds: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("$remainingSeconds", style = MaterialTheme.typography.titleMedium)
        Text(
            stringResource(R.string.diamonds_balance, balance.toString()),
            modifier = Modifier.clickable(onClick = onAddDiamonds),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The race's cars side by side, each with its odds and the total bet on it (BrivaNoContent's car bet card): a tap on a
 * card picks or drops its car ([onToggle] with the car bet's id), its corner icon asks for the car's info. A picked
 * car shows the user's share of the bet.
 */
@Composable
fun CarBetsList(
    carBets: List<CarBet>,
    selectedCarBets: List<String>,
    pendingBetAmount: Int,
    onInfoClicked: (String) -> Unit,
    onToggle: (String) -> Unit,
) {
    Row(Modifier.fillMaxWidth()) {
        carBets.forEachIndexed { index, carBet ->
            Column(
                Modifier.weight(1f).clickable(onClick = CarBetSelectionAction(index, carBets, onToggle)::invoke),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                BrivaNoContent(carBet.car, { bet: CarBet -> onInfoClicked(bet.id) }, carBet, 0).invoke(this)
                if (carBet.id in selectedCarBets) {
                    Text("$pendingBetAmount", style = MaterialTheme.typography.titleSmall)
                }
            }
        }
    }
}

/** Asks to confirm a bet of [betAmount] diamonds: yes places it, cancel or a tap outside drops the question. */
@Composable
fun BetConfirmationDialog(betAmount: Int, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.confirmation)) },
        text = { Text(stringResource(R.string.store_plan_diamonds, betAmount.toString())) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.glb_yes)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}

/**
 * The bet's amount between its lower and raise buttons (held, they repeat: [decreaseButton], [increaseButton]) and
 * the button that places it. It is dimmed until a car is picked ([bettingActivated]); the balance alone decides
 * whether it takes taps ([bettingEnabled]).
 */
@Composable
fun PlaceBetButton(
    modifier: Modifier,
    bettingAmount: Int,
    bettingActivated: Boolean,
    bettingEnabled: Boolean,
    onBetConfirmed: () -> Unit,
    increaseButton: BetButtonConfiguration,
    decreaseButton: BetButtonConfiguration,
) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        RacingBetButton(decreaseButton, bettingActivated) { clickable ->
            Text("-", modifier = clickable.padding(12.dp), style = MaterialTheme.typography.titleLarge)
        }
        Button(
            onClick = onBetConfirmed,
            enabled = bettingEnabled,
            modifier = Modifier.weight(1f).alpha(if (bettingActivated) 1f else 0.4f),
        ) {
            Text(stringResource(R.string.store_plan_diamonds, bettingAmount.toString()))
        }
        RacingBetButton(increaseButton, bettingActivated) { clickable ->
            Text("+", modifier = clickable.padding(12.dp), style = MaterialTheme.typography.titleLarge)
        }
    }
}
