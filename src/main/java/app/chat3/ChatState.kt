/*
 * Pairs a chat's ticket payload and messages payload in one immutable value.
 */
package app.chat3

import state.ChatPayload

data class ChatState(
   val ticket: ChatPayload<*>,
   val messages: ChatPayload<*>
)
