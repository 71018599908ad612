package io.home.widgets.toolbar.compose

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The compiled form of ToolbarComposeKt's `clickable(onClick)` as the title lambdas call it with their own composer: a
 * click without a visual indication (the interaction source left to the clickable itself).
 */
@Suppress("UNUSED_PARAMETER")
fun ClickableModifier(onClick: () -> Unit, composer: Composer): Modifier =
    Modifier.clickable(interactionSource = null, indication = null, onClick = onClick)
