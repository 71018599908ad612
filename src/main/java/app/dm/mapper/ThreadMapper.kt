/*
 * Converts an ApiDMThread into a VelveTraThread. The room id is required, both members go through
 * MemberMapper, the last message goes through LastMessageMapper, and currency and payment types go
 * through static mappers. Missing counts, durations and amounts default to zero. Per-minute rates
 * and earned amounts are rounded to Int with AppUtils.roundFloatToInt, while their INR values stay
 * Float.
 */
package app.dm.mapper

import app.call.mapping.CurrencyTypeFromIntMapper
import app.support.utils.AppUtils
import app.upload.Converter
import io.garbebex.network.entity.paid.dm.ApiDMThread
import io.garbebex.network.exception.InvalidResponseBodyException
import io.valtara.domain.entity.dm.VelveTraThread

class ThreadMapper(
    private val memberMapper: MemberMapper,
    private val lastMessageMapper: LastMessageMapper,
    currencyTypeMapper: CurrencyTypeFromIntMapper,
    paymentTypeMapper: VelveTraPaymentTypeMapper
) : Converter<Any?, VelveTraThread> {
    override fun convert(value: Any?): VelveTraThread {
        // The cast throws for any other type, null included.
        value as ApiDMThread
        // A missing roomId throws InvalidResponseBodyException. The other fields here either get a
        // default or are passed on to a mapper.
        val roomId = value.roomId ?: throw InvalidResponseBodyException("roomId is absent")
        val member = memberMapper.toMember(value.initiator)
        val receiver = memberMapper.toMember(value.receiver)
        val unreadCount = value.unreadCount ?: 0
        // lastMessage stays null when absent, but a last message that is present and has no id
        // throws from LastMessageMapper.
        val lastMessage = value.lastMessage?.let { lastMessageMapper.toLastMessage(it) }
        val duration = value.duration ?: 0L
        val startTime = value.startTime ?: 0L
        val offlineDuration = value.offlineDuration ?: 0L
        val currencyType = CurrencyTypeFromIntMapper.toCurrencyType(value.currencyType)
        val paymentType = VelveTraPaymentTypeMapper.toPaymentType(value.paymentType)
        val diamonds = value.diamondsPerMinute?.let { AppUtils.roundFloatToInt(it) } ?: 0
        val beansPerMinute = value.beansPerMinute?.let { AppUtils.roundFloatToInt(it) } ?: 0
        val diamondsPerMinuteInRs = value.diamondsPerMinuteInInr ?: 0.0f
        val beansPerMinuteInRs = value.beansPerMinuteInInr ?: 0.0f
        val earnedBeans = value.amountBeans?.let { AppUtils.roundFloatToInt(it) } ?: 0
        // Despite its name, this is the rounded diamond amount passed as amountDiamonds. The INR
        // value is earnedDiamondsInRs.
        val earnedDiamondsInINR = value.amountDiamonds?.let { AppUtils.roundFloatToInt(it) } ?: 0
        val earnedBeansInRs = value.amountBeansInInr ?: 0.0f
        val earnedDiamondsInRs = value.amountDiamondsInInr ?: 0.0f
        return VelveTraThread(
            roomId = roomId,
            initiator = member,
            receiver = receiver,
            unreadCount = unreadCount,
            lastMessage = lastMessage,
            duration = duration,
            amountDiamonds = earnedDiamondsInINR,
            amountDiamondsInInr = earnedDiamondsInRs,
            amountBeans = earnedBeans,
            amountBeansInInr = earnedBeansInRs,
            beansPerMinute = beansPerMinute,
            beansPerMinuteInInr = beansPerMinuteInRs,
            diamondsPerMinute = diamonds,
            diamondsPerMinuteInInr = diamondsPerMinuteInRs,
            startTime = startTime,
            offlineDurationMs = offlineDuration,
            currencyType = currencyType,
            paymentType = paymentType
        )
    }
}
