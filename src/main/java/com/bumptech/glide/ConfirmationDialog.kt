package com.bumptech.glide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.garbebex.profile.R

/**
 * The confirm dialog of the profile screens, under the package a shrinker gave it: [message] (by default "Are you
 * sure?") with a confirm button on [background] that runs [onConfirm], and cancel, which runs [onDismiss] as a
 * dismissal does.
 */
@Composable
fun ConfirmationDialog(
    modifier: Modifier = Modifier,
    message: String = stringResource(R.string.txt_are_you_sure),
    background: Brush = SolidColor(Color(0xFF932DEC)),
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        text = { Text(text = message) },
        confirmButton = {
            TextButton(
                onClick = onConfirm,
                modifier = Modifier.background(background, RoundedCornerShape(50)).padding(horizontal = 8.dp)
            ) {
                Text(text = stringResource(R.string.glb_yes), color = Color.White)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.cancel)) }
        }
    )
}
