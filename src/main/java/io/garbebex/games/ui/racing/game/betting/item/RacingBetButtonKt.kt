package io.garbebex.games.ui.racing.game.betting.item

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import io.garbebex.games.domain.entity.BetButtonConfiguration

/**
 * Bet button with hold-to-repeat functionality.
 *
 * **Behavior:**
 * - Hold: Repeatedly fires the hold event, waiting the configured step between events
 *
 * @param eventConfiguration Configuration for hold behavior and events
 * @param enabled Whether the button is enabled for interaction
 *
 * @param content Custom button content. Use the [BoxScope] [Modifier] with the
 *                clickable modifier applied.
 */
@Composable
fun RacingBetButton(
    eventConfiguration: BetButtonConfiguration,
    enabled: Boolean,
    content: @Composable BoxScope.(Modifier) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }

    // Reassigned on each press so the Release emitted later pairs with that same Press.
    var pressInteraction = remember { PressInteraction.Press(Offset.Zero) }

    val isHolding = remember { mutableStateOf(false) }

    // Keyed on the flag: each change cancels the running effect, so clearing it stops the repeat
    // loop.
    LaunchedEffect(isHolding.value) {
        // The effect also runs on first composition and on false, so only true starts the loop.
        if (isHolding.value) {
            RacingBetButtonEffect(eventConfiguration, isHolding).run()
        }
    }

    // onPress fires one event at once, then the loop adds one per step: a 100 ms step held 250 ms
    // gives three events. tryAwaitRelease returns on release and on cancel, so the flag is cleared
    // either way.
    Box(
        modifier = Modifier.pointerInput(enabled) {
            if (!enabled) return@pointerInput
            // Press tracking keeps the hold loop running until the finger is released
            detectTapGestures(
                onPress = { offset ->
                    pressInteraction = PressInteraction.Press(offset)
                    interactionSource.emit(pressInteraction)
                    eventConfiguration.onHoldEvent()
                    isHolding.value = true
                    try {
                        tryAwaitRelease()
                    } finally {
                        isHolding.value = false
                    }
                    interactionSource.emit(PressInteraction.Release(pressInteraction))
                }
            )
        },
        contentAlignment = Alignment.TopStart
    ) {
        // The empty onClick only lets interactionSource drive the press indication and applies
        // enabled; events come from the pointerInput above.
        content(
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = enabled,
                onClick = {}
            )
        )
    }
}
