package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** [style] in the app's font: the theme typography's font family (kept as it is where the theme sets none). */
@Composable
fun applyAppFont(style: TextStyle): TextStyle =
    style.copy(fontFamily = MaterialTheme.typography.bodyLarge.fontFamily ?: style.fontFamily)
