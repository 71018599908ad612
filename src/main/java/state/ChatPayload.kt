package state

/**
 * The state of a load that a screen shows: not started, under way, done with its data, or failed.
 */
sealed class ChatPayload<out T>

/** Nothing has been asked for yet. */
object TicketIdle : ChatPayload<Nothing>()

/** The load is under way. */
object TicketLoading : ChatPayload<Nothing>()

/** The load gave data. */
data class ChatTicketPayload<out T>(val data: T) : ChatPayload<T>()

/** The load failed with error. */
data class FileError(val error: Throwable?) : ChatPayload<Nothing>()

/** The error of a failed load; null in every other state. */
fun ChatPayload<*>.getErrorOrNull(): Throwable? = (this as? FileError)?.error

/** The payload's data once it has loaded; null while idle, loading or failed. */
fun <T> ChatPayload<T>.dataOrNull(): T? = (this as? ChatTicketPayload<T>)?.data
