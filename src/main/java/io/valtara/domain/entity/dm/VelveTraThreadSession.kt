/*
 * Holds a parcelable billing session for a thread. It keeps the initiator and receiver as plain
 * user ids rather than member objects, has no unread count or last message, and adds freeDuration.
 */
package io.valtara.domain.entity.dm

import android.os.Parcelable
import io.valtara.domain.entity.call.CallFeature
import kotlinx.parcelize.Parcelize

@Parcelize
data class VelveTraThreadSession(
    val roomId: String,
    val initiatorUserId: String,
    val receiverUserId: String,
    val duration: Long,
    val amountDiamonds: Int,
    val amountDiamondsInInr: Float,
    val amountBeans: Int,
    val amountBeansInInr: Float,
    val beansPerMinute: Int,
    val beansPerMinuteInInr: Float,
    val diamondsPerMinute: Int,
    val diamondsPerMinuteInInr: Float,
    val startTime: Long,
    val offlineDurationMs: Long,
    val currencyType: CallFeature.CurrencyType?,
    val paymentType: VelveTraPaymentType,
    val freeDuration: Long,
):Parcelable
