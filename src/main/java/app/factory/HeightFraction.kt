package app.factory

import androidx.compose.ui.Modifier
import modifiers.withFraction

/** This share of its Column's height, as [withFraction] gives it. */
fun Modifier.heightFraction(fraction: Float): Modifier = withFraction(fraction)
