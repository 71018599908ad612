/*
 * Draws player control icons as a composable lambda object whose layout depends on variant. Each
 * icon's click runs a ControlsClickAction built from the same state with index 0, 1 or 2.
 * remember(state) keeps that action across recompositions until the state instance changes.
 */
package app.player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class ControlsContent(val state: AddToSeatViewModel, val variant: Int) : @Composable () -> Unit {
    // Variant 0 draws a single round button, any other variant a row of two buttons.
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> {
                // Variant 0 paints a circular primaryContainer background behind an error-tinted
                // icon. It uses an unbounded gray ripple driven by a remembered interaction
                // source, so the ripple follows this icon's own presses.
                val modifier = Modifier.background(MaterialTheme.colorScheme.primaryContainer, CircleShape)
                val indication = ripple(bounded = false, color = Color.Gray)
                val interactionSource = remember { MutableInteractionSource() }
                val onClick = remember(state) { ControlsClickAction(state, 0) }
                Icon(
                    painter = painterResource(id = 2131232007),
                    contentDescription = null,
                    modifier = modifier.clickable(
                        interactionSource = interactionSource,
                        indication = indication,
                        onClick = onClick
                    ),
                    tint = MaterialTheme.colorScheme.error
                );
            }
            else -> {
                // Other variants place two onSurfaceVariant icons 6.dp apart with 12.dp of
                // horizontal padding, each using the default clickable indication.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        val onFirstClick = remember(state) { ControlsClickAction(state, 1) }
                        Icon(
                            painter = painterResource(id = 2131232006),
                            contentDescription = null,
                            modifier = Modifier.clickable(onClick = onFirstClick),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        val onSecondClick = remember(state) { ControlsClickAction(state, 2) }
                        Icon(
                            painter = painterResource(id = 2131232004),
                            contentDescription = null,
                            modifier = Modifier.clickable(onClick = onSecondClick),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                )

            }
        }
    }
}
