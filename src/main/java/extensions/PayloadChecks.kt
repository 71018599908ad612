package extensions

import state.ChatPayload
import state.ChatTicketPayload
import state.FileError
import state.TicketLoading

/** True while the load is under way. */
fun ChatPayload<*>.isLoading(): Boolean = this is TicketLoading

/** True once the load has failed. */
fun ChatPayload<*>.isError(): Boolean = this is FileError

/** True while the load is under way (the property form the documents screen reads). */
val ChatPayload<*>.isLoadingState: Boolean get() = this is TicketLoading

/** The loaded value, or null while idle, loading or failed. */
val <T> ChatPayload<T>.valueOrNull: T? get() = (this as? ChatTicketPayload<T>)?.data

/** The loaded value, or [default] while idle, loading or failed. */
fun <T> ChatPayload<T>.valueOr(default: T): T = valueOrNull ?: default
