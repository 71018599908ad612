package io.common.ui.compose.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The content with the shimmer over it while [visible], as [ShimmerEffect] draws it. */
@Composable
fun ShimmerPlaceholder(visible: Boolean, modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) =
    ShimmerEffect(isLoading = visible, modifier = modifier, content = content)
