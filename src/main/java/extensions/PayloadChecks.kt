package extensions

import state.ChatPayload
import state.FileError
import state.TicketLoading

/** True while the load is under way. */
fun ChatPayload<*>.isLoading(): Boolean = this is TicketLoading

/** True once the load has failed. */
fun ChatPayload<*>.isError(): Boolean = this is FileError
