/*
 * Reacts to the current ticket-raising state. An error shows its message in a snackbar, a payload
 * holding a raised ticket navigates to the raise-ticket route with that ticket as URI-encoded
 * JSON, and idle or loading do nothing. Because showSnackbar suspends while the snackbar is shown,
 * the caller's coroutine waits there.
 */
package io.garbebex.help.ui.category

import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import state.getErrorOrNull
import io.garbebex.help.domain.entity.ticket.RaisedTicket
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import navigation.NavigationDestination
import routing.navigateTo
import state.FileError
import state.ChatPayload
import state.ChatTicketPayload
import state.TicketIdle
import state.TicketLoading

suspend fun CoroutineScope.showTicketEffect(
    snackbarHostState: SnackbarHostState,
    navHolder: NavigationDestination,
    uiState: State<ChatPayload<RaisedTicket>>
) {
    val value = uiState.value
    when (value) {
        is FileError -> {
            // An error without a message shows an empty snackbar rather than failing.
            val errorMessage = uiState.value.getErrorOrNull()?.message.orEmpty()
            snackbarHostState.showSnackbar(message = errorMessage)
        }
        TicketIdle, TicketLoading -> {
            // Nothing to do for these states
        }
        is ChatTicketPayload -> {
            val raisedTicket = (uiState.value as ChatTicketPayload<RaisedTicket>).data
            // The query key and serializer must match the activity's help/ticket/raise
            // destination, which decodes data with RaisedTicket.serializer().
            val encoder = "help/ticket/raise?data=" + Uri.encode(Json.encodeToString(RaisedTicket.serializer(), raisedTicket))
            navHolder.navController.navigateTo(encoder)
        }
    }
}
