/*
 * Lays out the raise-ticket form as a padded column of status label, issue-type dropdown,
 * description field and file picker, with a submit button below and a snackbar host drawn over
 * them. All of it reads and writes one MutableState<UploadTicketData>: each field shows a value
 * taken from uiState, and its callback stores a copy with just that property replaced, which
 * recomposes the form.
 */
package app.help.ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.attachment.ChatTicketPayload
import app.attachment.TicketIdle
import app.filepicker.FileInfo
import app.filepicker.FilePicker
import app.filepicker.displayName
import app.filepicker.fileSize
import app.snackbar.SnackbarContainer
import io.garbebex.help.domain.entity.ticket.RaisedTicket
import io.garbebex.help.domain.entity.ticket.UploadTicketData
import io.garbebex.help.ui.ticket.raise.IssueDescription
import io.garbebex.help.ui.ticket.raise.IssueTypeDropdown
import io.garbebex.help.ui.ticket.raise.StatusLabel
import io.garbebex.help.ui.ticket.raise.SubmitButton
import io.garbebex.help.ui.ticket.raise.TicketResultHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the raise-ticket form, drawn inside the shimmer effect.
 */
class RaiseTicketContentLambda(
    val snackbarState: SnackbarHostState,
    val onClose: (UploadTicketData) -> Unit,
    val issueTypes: List<RaisedTicket.IssueType>,
    val context: Context,
    val ticketActions: CoroutineScope,
    val uiState: MutableState<UploadTicketData>,
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        Column(
            modifier = com.bumptech.glide.d_2.h(Modifier.fillMaxSize(), MaterialTheme.colorScheme.onPrimary),
        ) {
            Column(
                modifier = If.c_2.I(Modifier, 1.0f).padding(horizontal = 24.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                StatusLabel(uiState.value.ticketId)

                // A null issue type falls back to an empty label instead of failing.
                val value = uiState.value.selectedIssueType?.title ?: ""
                // Remembered once; the lambda reads uiState.value when it is called, so it copies
                // the latest state, not the one seen at first composition.
                val itemSelected: (RaisedTicket.IssueType) -> Unit =
                    remember {
                        { type -> uiState.value = uiState.value.copy(selectedIssueType = type) }
                    }
                IssueTypeDropdown(issueTypes, value, itemSelected)

                val description = uiState.value.description
                val descriptionChange: (String) -> Unit =
                    remember {
                        { text -> uiState.value = uiState.value.copy(description = text) }
                    }
                IssueDescription(description, descriptionChange)

                // File info is built only for a non-blank documentPath; the path is parsed as a
                // Uri to look up the size, and a size the context cannot report is stored as -1.
                val file =
                    if (!uiState.value.documentPath.isBlank()) {
                        val path = uiState.value.documentPath
                        FileInfo(context.displayName(path), context.fileSize(Uri.parse(path)) ?: -1L, path)
                    } else {
                        null
                    }
                // With no file the picker gets TicketIdle; otherwise it gets a ChatTicketPayload
                // wrapping that file info.
                val payload = if (file != null) ChatTicketPayload(file) else TicketIdle
                // Rebuilt only when ticketActions changes, so the picker keeps one handler,
                // holding uiState and snackbarState, across recompositions.
                val onResult = remember(ticketActions) {
                    TicketResultHandler(uiState, ticketActions, snackbarState)
                }
                FilePicker(null, payload, 0L, null, onResult)
            }

            val submitModifier = L.c_2.h(L.c_2.j(Modifier))
            // Needs an issue type plus a document or a description: with a type chosen, a blank
            // path and the description "Crash", this is true; with path and description both
            // blank, it is false.
            val enabled =
                with(uiState.value) {
                    selectedIssueType != null && (!documentPath.isBlank() || !description.isBlank())
                }
            // Reads uiState.value at click time, so onClose gets the latest form state even though
            // the lambda is recreated only when onClose changes.
            val submit: () -> Unit =
                remember(onClose) {
                    { onClose(uiState.value) }
                }
            SubmitButton(submit, submitModifier, enabled)
        }

        // Placed after the Column inside the box, so snackbars are drawn on top of the form.
        SnackbarContainer(snackbarState)
    }
}
