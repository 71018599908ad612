/*
 * Bridges the documents screen's submit callback to the view model, so each call starts
 * updateDocuments for the submitted list.
 */
package io.garbebex.profile.ui.documents

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import profile2.LazyItems

class DocumentUpdateListener(
    private val activity: DocumentsActivity
): (LazyItems) -> Unit {

    override fun invoke(documents: LazyItems) {
        activity.apply {
            // viewModelScope lets the upload continue past a configuration change.
            viewModel.viewModelScope.launch {
                updateDocuments(documents, viewModel)
            }
        }
    }
}
