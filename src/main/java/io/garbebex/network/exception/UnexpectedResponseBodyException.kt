/*
 * An exception built from a message, with an optional cause.
 */
package io.garbebex.network.exception

class UnexpectedResponseBodyException :Exception {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
