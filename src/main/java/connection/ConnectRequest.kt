package connection

/**
 * Where a socket connects and the token it connects with.
 */
data class ConnectRequest(
    val url: String,
    val token: String,
)
