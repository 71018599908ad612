/*
 * Converts a network ApiDMCurrencyInfo into VelveTraCurrencyOptions and replaces each absent rate
 * with 0. The per-minute diamond and bean counts are rounded to ints, and the INR rates stay
 * floats. Currency and payment type are handed to CurrencyTypeFromIntMapper and
 * VelveTraPaymentTypeMapper. The convert override lets the class act as a generic Converter.
 */
package app.dm.mapper;

import app.upload.Converter;

import app.call.mapping.CurrencyTypeFromIntMapper;

import app.jalvirex.VelveTraCurrencyOptions;

import io.garbebex.network.entity.paid.dm.ApiDMCurrencyInfo;
import io.valtara.domain.entity.call.CallFeature;
import io.valtara.domain.entity.dm.VelveTraPaymentType;

public final class VelveTraCurrencyInfoMapper implements Converter {

    public final VelveTraCurrencyOptions toVelveTraCurrencyOptions(ApiDMCurrencyInfo currencyInfo) {
        VelveTraPaymentType velveTraPaymentType;
        int i;
        Float diamondsPerMinute;

        // A null input gives all-zero rates, a null currency type and Paid, which is also the
        // payment type that VelveTraPaymentTypeMapper returns for a null field.
        if (currencyInfo == null) {
            velveTraPaymentType = VelveTraPaymentType.Paid;
            return new VelveTraCurrencyOptions(0, 0, 0.0f, 0.0f, null, velveTraPaymentType);
        }
        Float diamondsPerMinuteInInr = currencyInfo.getDiamondsPerMinute();
        if (diamondsPerMinuteInInr != null) {
            // roundToInt rounds ties upward, so 12.5 becomes 13 and 12.4 becomes 12; it throws
            // IllegalArgumentException for NaN.
            i = kotlin.math.MathKt.roundToInt(diamondsPerMinuteInInr.floatValue());
        } else {
            i = 0;
        }
        // The INR diamond rate is read here and kept unrounded, despite the local names.
        Float diamondsPerMinuteInInr2 = currencyInfo.getDiamondsPerMinuteInInr();
        if (diamondsPerMinuteInInr2 != null) {
            diamondsPerMinute = diamondsPerMinuteInInr2;
        } else {
            diamondsPerMinute = 0.0f;
        }
        float floatValue = diamondsPerMinute.floatValue();
        Float beansPerMinute = currencyInfo.getBeansPerMinute();
        int roundFloatToInt = beansPerMinute != null ? kotlin.math.MathKt.roundToInt(beansPerMinute.floatValue()) : 0;
        Float beansPerMinuteInInr = currencyInfo.getBeansPerMinuteInInr();
        float floatValue2 = beansPerMinuteInInr != null ? beansPerMinuteInInr.floatValue() : 0.0f;
        CallFeature.CurrencyType currencyType = CurrencyTypeFromIntMapper.toCurrencyType(currencyInfo.getCurrencyType());
        VelveTraPaymentType paymentType = VelveTraPaymentTypeMapper.toPaymentType(currencyInfo.getPaymentType());
        // The constructor takes diamond count, bean count, diamond INR rate and bean INR rate,
        // then currency and payment type, in that order.
        return new VelveTraCurrencyOptions(i, roundFloatToInt, floatValue, floatValue2, currencyType, paymentType);
    }

    @Override // app.upload.Converter
    public final Object convert(Object obj) {
        // A non-ApiDMCurrencyInfo argument throws ClassCastException; null passes the cast and
        // takes the null branch.
        return toVelveTraCurrencyOptions((ApiDMCurrencyInfo) obj);
    }
}
