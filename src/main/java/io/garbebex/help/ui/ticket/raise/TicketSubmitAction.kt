/*
 * Submits a ticket from the upload data within the view model's scope. It first marks the upload
 * state as loading, then builds the multipart parts and calls the core service's createTicket.
 * Finally it sets the upload state to a success payload, or to an error payload holding the
 * failure.
 */
package io.garbebex.help.ui.ticket.raise

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.help.ui.TicketDetailViewModel
import io.garbebex.help.domain.entity.ticket.UploadTicketData
import io.garbebex.network.entity.ApiUploadData
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import state.ChatTicketPayload
import state.FileError
import state.TicketLoading

class TicketSubmitAction(
	private val viewModel: TicketDetailViewModel
) : (UploadTicketData) -> Unit {

	override fun invoke(data: UploadTicketData) {
		viewModel.viewModelScope.launch {
			viewModel.ticketState.update {
				it.copy(uploading = TicketLoading)
			}
			val repository = viewModel.repository
			// Multipart form: optional file with its media type, then description, issue type and ticket id
			val arguments = buildList<ApiUploadData> {
				// A blank path skips both the file part and its mediaType part.
				if (data.documentPath.isNotBlank()) {
					val path = Uri.parse(data.documentPath)
					val upload = repository.dispatcher.convert(path)
					val item = ApiUploadData(
						"file",
						upload
					)
					add(item)
					// A missing MIME type counts as an empty string, so any file whose type lacks
					// "image" is sent as PDF.
					val mediaType = if ((item.getMimeType() ?: "").contains("image")) {
						"IMAGE"
					} else {
						"PDF"
					}
					add(ApiUploadData.ofString("mediaType", mediaType))
				}
				// A blank description is left out rather than sent empty.
				data.description.takeIf { it.isNotBlank() }?.let {
					add(ApiUploadData.ofString("description", it))
				}
				add(ApiUploadData.ofString("issueType", "${data.selectedIssueType?.id}"))
				add(ApiUploadData.ofString("ticketId", data.ticketId))
			}
			val either = repository.coreService.createTicket(arguments)
			if (either.isSuccess) {
				viewModel.ticketState.update {
					it.copy(uploading = ChatTicketPayload(Unit))
				}
			}
			either.exceptionOrNull()?.let { error ->
				viewModel.ticketState.update {
					it.copy(uploading = FileError(error))
				}
			}
		}
	}
}
