package auth

/**
 * The device's information; token is the device id that the sockets and analytics send.
 */
interface ColorScheme {
    val token: String
}
