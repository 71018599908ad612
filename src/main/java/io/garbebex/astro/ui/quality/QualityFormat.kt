package io.garbebex.astro.ui.quality

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A quality score as the screen shows it: one decimal, as the duration figures beside it. */
internal fun formatScore(score: Double): String = "%.1f".format(score)

/** Paints the theme's background colour behind the content. */
@Composable
internal fun Modifier.themedBackground(): Modifier = background(MaterialTheme.colorScheme.background)
