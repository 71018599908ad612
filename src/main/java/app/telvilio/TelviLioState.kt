/*
 * The immutable value held by TelviLioViewModel's stateFlow: creator flag, content lists, chat
 * payload and refresh flag.
 */
package app.telvilio

import state.ChatPayload

data class TelviLioState(
    val isCreator: Boolean,
    val content: ContentState,
    val state: ChatPayload<*>,
    val isRefreshing: Boolean
)
