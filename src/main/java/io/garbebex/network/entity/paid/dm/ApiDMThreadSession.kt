/*
 * Holds one paid DM session as a data class. It refers to participants by user id rather than by
 * ApiDMUser objects and has no unread count or last message. It adds freeDuration and names the
 * offline duration offlineDurationMs.
 */
package io.garbebex.network.entity.paid.dm

/**
 * The constructor order of the amount and rate fields differs from ApiDMThread, so positional
 * arguments cannot be copied between the two; named arguments avoid the mix-up.
 */
data class ApiDMThreadSession(val roomId: String?,
                              val initiatorUserId: String?,
                              val receiverUserId: String?,
                              val duration: Long?,
                              val amountDiamonds: Float?,
                              val amountDiamondsInInr: Float?,
                              val amountBeans: Float?,
                              val amountBeansInInr: Float?,
                              val beansPerMinute: Float?,
                              val diamondsPerMinute: Float?,
                              val beansPerMinuteInInr: Float?,
                              val diamondsPerMinuteInInr: Float?,
                              val startTime: Long?,
                              val offlineDurationMs: Long?,
                              val currencyType: Int?,
                              val paymentType: ApiDMPaymentType?,
                              val freeDuration: Long?)
