/*
 * Shrinks the element to 85% of its size while pressed and animates it back on release. A
 * remembered ButtonState drives an animated scale applied through a graphics layer. A clickable
 * with no indication and an empty onClick sits beneath a pointerInput that handles one press
 * transition per run.
 */
package io.common.ui.compose.modifier

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.bounceClick(): Modifier = composed {
    val bounceStatus = remember { mutableStateOf(ButtonState.Idle) }

    // Pressed gives a target of 0.85f, so the scale animates from 1f down to 0.85f and back to 1f
    // once the state returns to Idle.
    val scale by animateFloatAsState(
        targetValue = if (bounceStatus.value == ButtonState.Pressed) 0.85f else 1f
    )

    val scaleModifier = graphicsLayer {
        scaleX = scale
        scaleY = scale
    }

    val interactionSource = remember { MutableInteractionSource() }

    val clickableModifier = scaleModifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = {}
    )

    // Keying on the current state restarts this block after each change, so every run waits only
    // for the next transition.
    val touchModifier = clickableModifier.pointerInput(bounceStatus.value) {
        awaitPointerEventScope { bouncePress(bounceStatus) }
    }
    touchModifier
}

// Switches to Pressed on the first down, and back to Idle on release or cancellation.
private suspend fun AwaitPointerEventScope.bouncePress(bounceStatus: MutableState<ButtonState>) {
    when (bounceStatus.value == ButtonState.Pressed) {
        false -> {
            // Passing false lets a down that the clickable has already consumed still count as a
            // press.
            awaitFirstDown(false)
            bounceStatus.value = ButtonState.Pressed
        }
        else -> {
            waitForUpOrCancellation()
            bounceStatus.value = ButtonState.Idle
        }
    }
}
