package io.garbebex.help.ui.ticket.raise

import android.net.Uri
import androidx.lifecycle.viewModelScope
import io.garbebex.help.domain.entity.ticket.UploadTicketData
import io.garbebex.network.entity.ApiUploadData
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import state.ChatTicketPayload
import state.FileError
import state.TicketLoading

class TicketSubmitAction(
	private val viewModel: RaiseTicketViewModel
) : (UploadTicketData) -> Unit {

	override fun invoke(data: UploadTicketData) {
		// Tied to viewModelScope, so clearing the view model cancels the upload.
		viewModel.viewModelScope.launch {
			// Loading is shown before the file part is built, so it also covers that preparation.
			viewModel.ticketState.update {
				it.copy(uiState = TicketLoading)
			}
			val repository = viewModel.repository
			// Multipart form: optional file with its media type, then description, issue type and ticket id
			val arguments = buildList<ApiUploadData> {
				// The file part and its mediaType are sent only when a document path is set.
				if (data.documentPath.isNotBlank()) {
					val path = Uri.parse(data.documentPath)
					val upload = repository.dispatcher.convert(path)
					val item = ApiUploadData(
						key = "file",
						upload = upload
					)
					add(item)
					// A null MIME type becomes "", so any non-image file is labelled PDF.
					val mediaType = if ((item.getMimeType() ?: "").contains("image")) {
						"IMAGE"
					} else {
						"PDF"
					}
					add(ApiUploadData.ofValue("mediaType", mediaType))
				}
				data.description.takeIf { it.isNotBlank() }?.let {
					add(ApiUploadData.ofValue("description", it))
				}
				add(ApiUploadData.ofValue("issueType", "${data.selectedIssueType?.id}"))
				add(ApiUploadData.ofValue("ticketId", data.ticketId))
			}
			val either = repository.coreService.uploadTicket(arguments)
			if (either.isSuccess) {
				viewModel.ticketState.update {
					it.copy(uiState = ChatTicketPayload(Unit))
				}
			}
			either.exceptionOrNull()?.let { error ->
				viewModel.ticketState.update {
					it.copy(uiState = FileError(error))
				}
			}
		}
	}
}
