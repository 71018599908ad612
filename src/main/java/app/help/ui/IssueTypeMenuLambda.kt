/*
 * Emits one dropdown item per issue type in list order, each showing the type's title; a click
 * reports the type through onSelect and then calls onDismiss.
 */
package app.help.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.garbebex.help.domain.entity.ticket.RaisedTicket

/**
 * One menu item per issue type; picking an item selects it and closes the menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
class IssueTypeMenuLambda(
    val issueTypes: List<RaisedTicket.IssueType>,
    val onSelect: (RaisedTicket.IssueType) -> Unit,
    val onDismiss: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        for (type in issueTypes) {
            // Keyed on both callbacks and the type, so each item keeps a stable click lambda until
            // one of them changes.
            val onClick: () -> Unit =
                remember(onSelect, type, onDismiss) {
                    {
                        onSelect(type)
                        onDismiss()
                    }
                }
            DropdownMenuItem(
                text = { Text(text = type.title) },
                onClick = onClick,
                contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
            )
        }
    }
}
