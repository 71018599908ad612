/*
 * Holds one call session's duration, join, leave and buffer-expiry times and receiver id.
 */
package app.jalvirex

data class SessionInfo(
    val callDuration: Int,
    val joinedTime: Long,
    val leaveTime: Long,
    val bufferExpireAt: Long,
    val receiverId: String
)
