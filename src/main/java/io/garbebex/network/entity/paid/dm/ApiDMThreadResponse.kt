/*
 * Pairs a list of ApiDMThread entries with a total count.
 */
package io.garbebex.network.entity.paid.dm

/**
 * Nothing ties total to the size of sessions.
 */
data class ApiDMThreadResponse(val sessions: List<ApiDMThread>?,
                               val total: Int?)
