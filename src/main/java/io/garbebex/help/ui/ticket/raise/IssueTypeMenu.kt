package io.garbebex.help.ui.ticket.raise

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import app.help.ui.IssueTypeMenuLambda
import io.garbebex.help.domain.entity.ticket.RaisedTicket

/**
 * The popup of the issue-type field: one item per type (IssueTypeMenuLambda); picking one selects
 * it and closes the menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.IssueTypeMenu(
    options: List<RaisedTicket.IssueType>,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    onItemSelected: (RaisedTicket.IssueType) -> Unit,
) {
    val items = IssueTypeMenuLambda(options, onItemSelected, onDismissRequest)
    ExposedDropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest) {
        items(this)
    }
}
