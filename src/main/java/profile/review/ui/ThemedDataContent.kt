/*
 * Snackbar content lambda that shows the given data on a white container, with its content in the
 * theme's primary colour.
 */
package profile.review.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val ThemedDataContent: @Composable (SnackbarData) -> Unit = { data ->
    Snackbar(
        snackbarData = data,
        containerColor = Color.White,
        contentColor = MaterialTheme.colorScheme.primary
    )
}
