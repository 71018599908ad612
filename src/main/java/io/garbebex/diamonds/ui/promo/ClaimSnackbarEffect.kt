/*
 * Sets the snackbar flag when claimed is true. The effect reruns on each change of claimed, and
 * false leaves the flag as it is.
 */
package io.garbebex.diamonds.ui.promo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun ClaimSnackbar(claimed: Boolean, showSnackbar: MutableState<Boolean>) {
    LaunchedEffect(claimed) {
        if (claimed) {
            showSnackbar.value = true
        }
    }
}
