/*
 * An exception that can carry a CylaRaApiErrorTypes value, which is set after construction because
 * no constructor takes it.
 */
package io.garbebex.network.error

import io.garbebex.network.response.CylaRaApiErrorTypes

class CylaRaApiException: Exception {
    var errorType: CylaRaApiErrorTypes? = null

    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(ex: Throwable?) : super(ex)
}
