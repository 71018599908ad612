package io.garbebex.help.ui.chat

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.garbebex.help.R

/** The support chat's toolbar title. */
@Composable
fun ChatToolbarTitle() {
    Text(stringResource(R.string.chat_toolbar_title), style = MaterialTheme.typography.titleMedium)
}
