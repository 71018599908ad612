/*
 * Holds one direct-message thread as a plain data class: the two participants, the unread count
 * and the last message, plus the session's duration, start time, amounts and per-minute rates in
 * diamonds and beans with their InInr counterparts.
 */
package io.garbebex.network.entity.paid.dm

/**
 * Every property is nullable with no default, so any value may be absent and callers must handle
 * null before using it.
 */
data class ApiDMThread(val roomId: String?,
                       val initiator: ApiDMUser?,
                       val receiver: ApiDMUser?,
                       val unreadCount: Int?,
                       val lastMessage: ApiDMLastMessage?,
                       val duration: Long?,
                       val amountDiamonds: Float?,
                       val amountBeans: Float?,
                       val amountDiamondsInInr: Float?,
                       val amountBeansInInr: Float?,
                       val beansPerMinute: Float?,
                       val beansPerMinuteInInr: Float?,
                       val diamondsPerMinute: Float?,
                       val diamondsPerMinuteInInr: Float?,
                       val startTime: Long?,
                       val offlineDuration: Long?,
                       val currencyType: Int?,
                       val paymentType: ApiDMPaymentType?)
