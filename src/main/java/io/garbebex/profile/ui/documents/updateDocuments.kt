/*
 * Uploads attached files for document types that have no status yet, then refreshes the list. Both
 * flows show TicketLoading during the upload. On success loadingState is cleared and
 * fetchDocuments reloads. On failure the error goes to loadingState and documentsState becomes
 * TicketIdle.
 */
package io.garbebex.profile.ui.documents

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import profile2.LazyItems
import state.ChatTicketPayload
import state.FileError
import state.TicketIdle
import state.TicketLoading

internal suspend fun updateDocuments(
    documents: LazyItems,
    viewModel: DocumentsViewModel
) = with(viewModel) {

    val documentFiles = documents.documents
        .filter { !it.file.isNullOrBlank() }
        .map { it.type to it.file }

    // A file counts as new when some document of its type has a null status. For example, A with a
    // file and no status is uploaded, but B with a file and status set is skipped.
    val newDocuments = documentFiles
        .filter { documentFile ->
            documents.documents.any {
                documentFile.first == it.type && it.status == null
            }
        }

    // With nothing new, neither flow changes.
    if (newDocuments.isEmpty()) {
        return@with
    }

    loadingState.value = TicketLoading
    documentsState.value = TicketLoading

    val typeFilePayloads = newDocuments
        .map { (type, file) ->
            type to uploadHelper.convert(Uri.parse(file))
        }

    // Statuses are collected for every document that has a file, not only the new ones
    val typeStatuses = documentFiles.mapNotNull { (type, _) ->
        val status = documents.documents.firstOrNull {
            // A blank value is treated as absent, so that type gets no status entry.
            it.type == type
        }?.value?.ifBlank { null } ?: return@mapNotNull null

        return@mapNotNull type to status
    }

    repository.uploadDocuments(
        typeFiles = typeFilePayloads,
        typeStatus = typeStatuses
    ).onSuccess {
        loadingState.value = ChatTicketPayload(Unit)
        // The reload runs in its own coroutine after loading is cleared.
        viewModelScope.launch {
            fetchDocuments(viewModel)
        }
    }.onFailure { exception ->
        loadingState.value = FileError(exception)
        documentsState.value = TicketIdle
    }
}
