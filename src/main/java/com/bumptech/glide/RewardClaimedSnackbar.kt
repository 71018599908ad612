package com.bumptech.glide

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * The snackbar that tells the user the offer's reward was claimed (the promo screen's claimed
 * text). It ends in one of three ways, each with its callback: the close icon, the OK action, or
 * the time running out.
 */
@Composable
fun RewardClaimedSnackbar(onDismiss: () -> Unit, onAction: () -> Unit, onTimeout: () -> Unit) {
    LaunchedEffect(Unit) {
        delay(4000L)
        onTimeout()
    }
    Box(Modifier.fillMaxSize()) {
        Snackbar(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(16.dp),
            action = {
                TextButton(onClick = onAction) { Text(stringResource(android.R.string.ok)) }
            },
            dismissAction = {
                IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null) }
            }
        ) {
            Text(stringResource(2132018951))
        }
    }
}
