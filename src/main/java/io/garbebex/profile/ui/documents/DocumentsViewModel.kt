package io.garbebex.profile.ui.documents

import android.app.Application
import app.analytics.AnalyticsTracker
import app.common.viewmodel.AppViewModel
import app.upload.UriUploadPartMapper
import kotlinx.coroutines.flow.MutableStateFlow
import state.ChatPayload
import state.TicketIdle

/**
 * The documents screen: fetchDocuments loads the profile's documents into documentsState and
 * updateDocuments uploads the new ones (their files made into parts by uploadHelper); loadingState
 * follows the requests.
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
}
