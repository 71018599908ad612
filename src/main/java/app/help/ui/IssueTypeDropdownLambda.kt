/*
 * Draws a non-editable text field as the anchor of an exposed dropdown, showing the chosen
 * issue-type label, and composes the issue-type menu under it while expandedState is true.
 * Everything turns on expandedState: reading it drives the arrow's rotation and whether the menu
 * exists, and the menu's dismiss callback writes false back to it.
 */
package app.help.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import io.garbebex.help.domain.entity.ticket.RaisedTicket
import io.garbebex.help.ui.ticket.raise.IssueTypeMenu

/**
 * Read-only issue-type field with its popup menu, drawn inside an exposed dropdown menu box.
 */
@OptIn(ExperimentalMaterial3Api::class)
class IssueTypeDropdownLambda(
    val selectedLabel: String,
    val options: List<RaisedTicket.IssueType>,
    val onItemSelected: (RaisedTicket.IssueType) -> Unit,
    val expandedState: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // Delegated read of the shared state, so this composable recomposes whenever any holder of
        // expandedState changes it.
        val expanded by expandedState

        // Animates the arrow between 0 and 180 degrees, so it is turned over while the menu is
        // open.
        val angle by animateFloatAsState(
            targetValue = if (expanded) 180f else 0f,
        )
        val scheme = MaterialTheme.colorScheme
        val defaultColors = ExposedDropdownMenuDefaults.textFieldColors()
        // The field is disabled, so only the disabled colours apply; they are overridden so it
        // still looks active, with the underline and label switching from outlineVariant to
        // primary once selectedLabel holds non-blank text.
        val colors = defaultColors.copy(
            disabledTextColor = scheme.onSurfaceVariant,
            disabledIndicatorColor = if (selectedLabel.isBlank()) scheme.outlineVariant else scheme.primary,
            disabledLabelColor = if (selectedLabel.isBlank()) scheme.outlineVariant else scheme.primary,
        )
        // menuAnchor comes from the box scope and marks this field as the position the menu is
        // attached to.
        val modifier = with(scope) { Modifier.fillMaxWidth().menuAnchor() }
        val textStyle = MaterialTheme.typography.titleSmall
        // A no-op handler remembered once, so the field gets the same lambda on each recomposition
        // and typing can never change the value.
        val onValueChange: (String) -> Unit =
            remember {
                { }
            }
        TextField(
            value = selectedLabel,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = false,
            readOnly = true,
            textStyle = textStyle,
            label = IssueTypeFieldLabel,
            trailingIcon = {
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = null,
                    modifier = Modifier.rotate(angle),
                )
            },
            colors = colors,
        )

        if (expanded) {
            // Remembered once; dismissing only clears the shared flag, which also drops this
            // branch on the next recomposition.
            val onDismissRequest: () -> Unit =
                remember {
                    { expandedState.value = false }
                }
            scope.IssueTypeMenu(
                options,
                expanded,
                onDismissRequest,
                onItemSelected,
            )
        }
    }
}
