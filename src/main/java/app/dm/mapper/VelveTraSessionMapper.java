/*
 * Builds VelveTraSessionOptions from a network ApiDMCallSession and substitutes a default for each
 * absent field, so no null reaches the numeric fields or the room id. The per-minute diamond and
 * bean counts are rounded to ints, and the INR rates stay floats. Currency and payment type come
 * from CurrencyTypeFromIntMapper and VelveTraPaymentTypeMapper, the same helpers the currency
 * mapper uses.
 */
package app.dm.mapper;

import io.garbebex.network.entity.paid.dm.ApiDMCallSession;
import io.valtara.domain.entity.call.CallFeature;
import io.valtara.domain.entity.dm.VelveTraPaymentType;
import io.valtara.domain.entity.dm.VelveTraSessionOptions;

import app.upload.Converter;

import app.call.mapping.CurrencyTypeFromIntMapper;

public final class VelveTraSessionMapper implements Converter {

    public final VelveTraSessionOptions toSessionOptions(ApiDMCallSession callSession) {
        VelveTraPaymentType velveTraPaymentType;
        long j;
        long j2;
        String roomId;
        int i2;
        Float diamondsPerMinuteInInr;

        if (callSession == null) {
            velveTraPaymentType = VelveTraPaymentType.Paid;
            // With no session, the last three values (free duration, vCard free duration and time
            // left) are -1. The non-null path below uses 0 for absent free durations, so only time
            // left keeps -1 on both paths.
            return new VelveTraSessionOptions("", 0L, 0L, 0L, null, velveTraPaymentType, 0, 0.0f, 0, 0.0f, -1L, -1L, -1L);
        }
        String roomId2 = callSession.getRoomId();
        roomId = roomId2 == null ? "" : roomId2;
        Long duration = callSession.getDuration();
        if (duration != null) {
            j = duration.longValue();
        } else {
            j = 0L;
        }
        // An absent duration or start time becomes 0, not -1.
        Long startTime = callSession.getStartTime();
        if (startTime != null) {
            j2 = startTime.longValue();
        } else {
            j2 = 0L;
        }
        Long offlineDurationMs = callSession.getOfflineDurationMs();
        long offlineDuration = offlineDurationMs != null ? offlineDurationMs.longValue() : 0L;
        CallFeature.CurrencyType currencyType = CurrencyTypeFromIntMapper.toCurrencyType(callSession.getCurrencyType());
        VelveTraPaymentType paymentType = VelveTraPaymentTypeMapper.toPaymentType(callSession.getPaymentType());
        Float diamondsPerMinute = callSession.getDiamondsPerMinute();
        if (diamondsPerMinute != null) {
            i2 = kotlin.math.MathKt.roundToInt(diamondsPerMinute.floatValue());
        } else {
            i2 = 0;
        }
        Float diamondsPerMinuteInInr2 = callSession.getDiamondsPerMinuteInInr();
        if (diamondsPerMinuteInInr2 != null) {
            diamondsPerMinuteInInr = diamondsPerMinuteInInr2;
        } else {
            diamondsPerMinuteInInr = 0.0f;
        }
        float floatValue = diamondsPerMinuteInInr.floatValue();
        Float beansPerMinute = callSession.getBeansPerMinute();
        // For example, 7.5 beans per minute becomes 8 and 7.4 becomes 7; NaN makes roundToInt
        // throw IllegalArgumentException.
        int roundFloatToInt = beansPerMinute != null ? kotlin.math.MathKt.roundToInt(beansPerMinute.floatValue()) : 0;
        Float beansPerMinuteInInr = callSession.getBeansPerMinuteInInr();
        float floatValue2 = beansPerMinuteInInr != null ? beansPerMinuteInInr.floatValue() : 0.0f;
        Long freeDuration = callSession.getFreeDuration();
        long freeDurationValue = freeDuration != null ? freeDuration.longValue() : 0L;
        Long vCardFreeDurationMs = callSession.getVCardFreeDurationMs();
        long vCardFreeDuration = vCardFreeDurationMs != null ? vCardFreeDurationMs.longValue() : 0L;
        Long timeLeftMs = callSession.getTimeLeftMs();
        // An absent time left becomes -1, so it stays distinguishable from a reported value of 0.
        long timeLeft = timeLeftMs != null ? timeLeftMs.longValue() : -1L;
        // Argument order differs from VelveTraCurrencyInfoMapper: beans int, beans INR float,
        // diamonds int, diamonds INR float.
        return new VelveTraSessionOptions(roomId, j, j2, offlineDuration, currencyType, paymentType, roundFloatToInt, floatValue2, i2, floatValue, freeDurationValue, vCardFreeDuration, timeLeft);
    }

    @Override // app.upload.Converter
    public final Object convert(Object obj) {
        // A non-ApiDMCallSession argument throws ClassCastException; null passes the cast and
        // returns the default options.
        return toSessionOptions((ApiDMCallSession) obj);
    }
}
