/*
 * Converts an ApiDMThreadSession into a VelveTraThreadSession. Missing durations, times and
 * amounts become zero, counts are rounded to Int, and static mappers supply the currency and
 * payment types. Both user ids are required and throw InvalidResponseBodyException when missing,
 * while the room id falls back to an empty string. freeDuration is the only field whose unit is
 * converted.
 */
package app.dm.mapper

import app.call.mapping.CurrencyTypeFromIntMapper
import app.support.utils.AppUtils
import app.upload.Converter
import io.garbebex.network.entity.paid.dm.ApiDMThreadSession
import io.garbebex.network.exception.InvalidResponseBodyException
import io.valtara.domain.entity.dm.VelveTraThreadSession

class ThreadSessionMapper : Converter<Any?, VelveTraThreadSession> {
    override fun convert(value: Any?): VelveTraThreadSession {
        value as ApiDMThreadSession
        val freeDuration = value.freeDuration
        // Milliseconds to seconds; -1 when absent
        val millis = if (freeDuration != null) {
            // Integer division truncates: 90500 ms becomes 90 s, and anything under 1000 ms
            // becomes 0, which differs from the -1 used when the value is absent.
            freeDuration / 1000L
        } else {
            -1L
        }
        // A missing room id becomes an empty string rather than an error.
        val roomId = value.roomId ?: ""
        val duration = value.duration ?: 0L
        val startTime = value.startTime ?: 0L
        val offlineDurationMs = value.offlineDurationMs ?: 0L
        val currencyType = CurrencyTypeFromIntMapper.toCurrencyType(value.currencyType)
        val paymentType = VelveTraPaymentTypeMapper.toPaymentType(value.paymentType)
        val diamondsPerMinute = value.diamondsPerMinute?.let { AppUtils.roundFloatToInt(it) } ?: 0
        val beansPerMinute = value.beansPerMinute?.let { AppUtils.roundFloatToInt(it) } ?: 0
        val diamondsPerMinuteInRs = value.diamondsPerMinuteInInr ?: 0.0f
        val beansPerMinuteInRs = value.beansPerMinuteInInr ?: 0.0f
        val initiatorUserId = value.initiatorUserId ?: throw InvalidResponseBodyException("initiatorUserId is absent")
        val receiverUserId = value.receiverUserId ?: throw InvalidResponseBodyException("receiverUserId is absent")
        val earnedBeans = value.amountBeans?.let { AppUtils.roundFloatToInt(it) } ?: 0
        // Despite its name, this is the rounded diamond amount passed as amountDiamonds. The INR
        // value is earnedDiamondsInRs.
        val earnedDiamondsInINR = value.amountDiamonds?.let { AppUtils.roundFloatToInt(it) } ?: 0
        val earnedBeansInRs = value.amountBeansInInr ?: 0.0f
        val earnedDiamondsInRs = value.amountDiamondsInInr ?: 0.0f
        // freeDuration receives the value in seconds held in millis.
        return VelveTraThreadSession(
            roomId = roomId,
            initiatorUserId = initiatorUserId,
            receiverUserId = receiverUserId,
            duration = duration,
            amountDiamonds = earnedDiamondsInINR,
            amountDiamondsInInr = earnedDiamondsInRs,
            amountBeans = earnedBeans,
            amountBeansInInr = earnedBeansInRs,
            beansPerMinute = beansPerMinute,
            beansPerMinuteInInr = beansPerMinuteInRs,
            diamondsPerMinute = diamondsPerMinute,
            diamondsPerMinuteInInr = diamondsPerMinuteInRs,
            startTime = startTime,
            offlineDurationMs = offlineDurationMs,
            currencyType = currencyType,
            paymentType = paymentType,
            freeDuration = millis
        )
    }
}
