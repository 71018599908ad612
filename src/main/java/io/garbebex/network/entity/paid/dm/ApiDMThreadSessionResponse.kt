/*
 * Pairs a list of ApiDMThreadSession entries with a total count.
 */
package io.garbebex.network.entity.paid.dm

/**
 * Both fields are nullable, so an absent list differs from an empty one.
 */
data class ApiDMThreadSessionResponse(val sessions: List<ApiDMThreadSession>?,
                                      val total: Int?)
