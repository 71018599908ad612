package app.help.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.garbebex.help.R

/** The label of the issue-type field: the ticket type caption. */
val IssueTypeFieldLabel: @Composable () -> Unit = {
    Text(text = stringResource(R.string.raise_ticket_ticket_type))
}
