package io.garbebex.network.exception

import java.io.IOException

/**
 * Exception used when user is not authorized to perform the request.
 */
class UserNotAuthorizedException : IOException()
