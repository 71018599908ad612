package io.garbebex.profile.ui.documents

import android.app.Application
import app.analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.AppViewModel
import app.upload.UriUploadPartMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import state.ChatPayload
import state.TicketIdle

/**
 * The documents screen: fetchDocuments loads the profile's documents into documentsState and
 * updateDocuments uploads the new ones (their files made into parts by uploadHelper); loadingState
 * follows the requests. The screen's opening fetches them first.
 */
class DocumentsViewModel(
    analyticsTracker: AnalyticsTracker,
    uriUploadPartMapper: UriUploadPartMapper,
    application: Application
) : AppViewModel(application) {

    val repository = analyticsTracker

    val uploadHelper = uriUploadPartMapper

    val documentsState = MutableStateFlow<ChatPayload<*>>(TicketIdle)

    val loadingState = MutableStateFlow<ChatPayload<*>>(TicketIdle)

    init {
        viewModelScope.launch { fetchDocuments(this@DocumentsViewModel) }
    }
}
