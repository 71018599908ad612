/*
 * Holds one direct-message thread as a parcelable value: the two members, the unread count and the
 * latest message, along with call billing figures such as duration, diamond and bean amounts with
 * their INR values, per-minute rates, start time, offline time, currency and payment type. The
 * companion helper builds a copy that differs only in its receiver.
 */
package io.valtara.domain.entity.dm

import android.os.Parcelable
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.dm.message.VelveTraLastMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class VelveTraThread(
    val roomId: String,
    val initiator: VelveTraMember,
    val receiver: VelveTraMember,
    val unreadCount: Int,
    val lastMessage: VelveTraLastMessage?,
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
) : Parcelable {
    companion object{

        /** Returns a copy of [thread] with [receiver] as its receiver. */
        @JvmStatic
        fun withReceiver(
            thread: VelveTraThread,
            receiver: VelveTraMember,
        ): VelveTraThread {
            // Arguments are passed by position, so their order must follow the constructor's
            // property order. Swapping two same-typed fields, such as two Floats, would still
            // compile but store the values in the wrong properties.
            return VelveTraThread(
                thread.roomId,
                thread.initiator,
                receiver,
                thread.unreadCount,
                thread.lastMessage,
                thread.duration,
                thread.amountDiamonds,
                thread.amountDiamondsInInr,
                thread.amountBeans,
                thread.amountBeansInInr,
                thread.beansPerMinute,
                thread.beansPerMinuteInInr,
                thread.diamondsPerMinute,
                thread.diamondsPerMinuteInInr,
                thread.startTime,
                thread.offlineDurationMs,
                thread.currencyType,
                thread.paymentType,

            )
        }
    }
}
