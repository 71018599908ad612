package app.live.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.live.options.SeatOptionItem

/**
 * Panel card pinned to the bottom of the screen; tapping the area around it
 * calls [onDismiss].
 */
internal fun seatPanelContent(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    count: Int,
): @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = dimensionResource(2131165796))
            .clickable { onDismiss() },
    ) {
        // Aligned to the bottom of the Box, which already stops short of the screen bottom by its
        // padding. That padding comes before the Box's clickable, so taps in the strip below it do
        // not dismiss. The card's own clickable has an empty handler, so it takes taps on the card
        // without running an action.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(horizontal = dimensionResource(2131165219))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClick = {},
                ),
            shape = RoundedCornerShape(dimensionResource(2131165267)),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            border = BorderStroke(1.dp, colorResource(2131099942)),
        ) {
            // The same callbacks and count pass straight through, so dismissing from inside the
            // card calls the same onDismiss as tapping outside it.
            SeatPanelCardContent(onDismiss, onConfirm, count)
        }
    }
}

/** One row per option string resource; [selectedIndex] marks the chosen one. */
internal fun seatPanelOptions(
    options: List<Int>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
): @Composable () -> Unit = {
    options.forEachIndexed { index, textRes ->
        SeatOptionItem(index, stringResource(textRes), selectedIndex, onSelect, options.size)
    }
}
