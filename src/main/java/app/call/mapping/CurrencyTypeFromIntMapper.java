/*
 * Decodes an integer currency id into a CurrencyType: 0 to 3 give BEANS, DIAMONDS, GIFTS and
 * VCARDS, and 6 gives AstroVCards. Null, 4, 5 and any other id yield null instead of throwing.
 */
package app.call.mapping;

import app.upload.Converter;

import io.valtara.domain.entity.call.CallFeature.CurrencyType;

public final class CurrencyTypeFromIntMapper implements Converter
{
    public static CurrencyType toCurrencyType(final Integer currencyTypeId)
    {
        CurrencyType currencyType = null;
        // Each branch checks for null before comparing, since comparing a null Integer with an int
        // would unbox it and throw.
        if (currencyTypeId != null && currencyTypeId == 0)
        {
            currencyType = CurrencyType.BEANS;
        }
        else if (currencyTypeId != null && currencyTypeId == 1)
        {
            currencyType = CurrencyType.DIAMONDS;
        }
        else if (currencyTypeId != null && currencyTypeId == 2)
        {
            currencyType = CurrencyType.GIFTS;
        }
        else if (currencyTypeId != null && currencyTypeId == 3)
        {
            currencyType = CurrencyType.VCARDS;
        }
        else if (currencyTypeId != null && currencyTypeId == 6)
        {
            currencyType = CurrencyType.AstroVCards;
        }
        return currencyType;
    }

    @Override
    public final Object convert(final Object incomingValue)
    {
        return toCurrencyType((Integer) incomingValue);
    }
}
