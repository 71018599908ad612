package io.garbebex.profile.ui.review

import androidx.compose.material3.SnackbarHostState
import androidx.paging.compose.LazyPagingItems
import state.ChatPayload
import state.ChatTicketPayload
import state.FileError

/**
 * Handles an event of the review screen: refreshes the review list, or shows the error's message in a snackbar.
 */
internal class ReviewViewItemLaunchedEffect(
    snackBarCallback: LazyPagingItems<*>,
    snackBarHostState: SnackbarHostState
) {
    private val returnToPreviousScreenCallback: LazyPagingItems<*> = snackBarCallback
    private val snackBarHostState: SnackbarHostState = snackBarHostState

    suspend operator fun invoke(item: ChatPayload<*>) {
        // A ticket payload reloads the paging list; any payload type other than the two checked
        // here is ignored.
        if (item is ChatTicketPayload) {
            returnToPreviousScreenCallback.refresh()
        } else if (item is FileError) {
            // A FileError whose error or message is null shows nothing.
            val message = item.error?.message
            if (message != null) {
                // This suspends until the snackbar is dismissed, so the caller's handling of this
                // event lasts that long.
                snackBarHostState.showSnackbar(message)
            }
        }
    }
}
