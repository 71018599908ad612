/*
 * Bundles messages with user records and a count, all nullable.
 */
package io.garbebex.network.entity.paid.dm

data class ApiMessageHistory(
    val totalMessages: Int?,
    val messages: List<ApiDMMessage>?,
    val users: List<ApiDMUser>?
)
