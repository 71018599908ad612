/*
 * Loads documents from the repository into documentsState. loadingState is TicketLoading during
 * the call and is reset to ChatTicketPayload(Unit) on both success and failure.
 */
package io.garbebex.profile.ui.documents

import state.ChatTicketPayload
import state.FileError
import state.TicketLoading

internal suspend fun fetchDocuments(
    viewModel: DocumentsViewModel
) = with(viewModel) {
    loadingState.value = TicketLoading
    repository.getDocuments().onSuccess { documents ->
        documentsState.value = ChatTicketPayload(documents)
        loadingState.value = ChatTicketPayload(Unit)
    }.onFailure { exception ->
        documentsState.value = FileError(exception)
        // Only documentsState carries the failure; loading ends the same way as on success.
        loadingState.value = ChatTicketPayload(Unit)
    }
}
