/*
 * Carries a context id and a message, read from JSON keys with the same names.
 */
package io.garbebex.network.entity.webviews

data class ApiContextResponse(
    var contextId: String,
    var message: String
)
