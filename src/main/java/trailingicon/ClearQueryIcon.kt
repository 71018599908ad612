package trailingicon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** The search field's clear button: runs [onClear]; nothing is shown without one. */
@Composable
fun ClearQueryIcon(onClear: (() -> Unit)?) {
    if (onClear == null) return
    IconButton(onClick = onClear) {
        Icon(Icons.Filled.Close, contentDescription = "clear")
    }
}
