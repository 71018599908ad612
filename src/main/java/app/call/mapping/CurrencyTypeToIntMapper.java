/*
 * Encodes a CurrencyType as the integer id that CurrencyTypeFromIntMapper reads back, so BEANS
 * becomes 0, DIAMONDS 1, GIFTS 2, VCARDS 3 and AstroVCards 6. It works in two stages: the enum is
 * first mapped to an intermediate code from 1 to 5, with -1 for null, and that code is then mapped
 * to the final id. A null type yields a null id, and convert casts and delegates.
 */
package app.call.mapping;

import app.upload.Converter;

import io.valtara.domain.entity.call.CallFeature.CurrencyType;

import kotlin.NoWhenBranchMatchedException;

public final class CurrencyTypeToIntMapper implements Converter
{
    public static Integer toCurrencyId(final CurrencyType currencyType)
    {
        // Intermediate code only, never returned: 1 to 5 for the five constants, -1 for null.
        final int i;
        if (currencyType == null)
        {
            i = -1;
        }
        else
        {
            switch (currencyType)
            {
                case BEANS:
                {
                    i = 1;
                    break;
                }
                case DIAMONDS:
                {
                    i = 2;
                    break;
                }
                case GIFTS:
                {
                    i = 3;
                    break;
                }
                case VCARDS:
                {
                    i = 4;
                    break;
                }
                case AstroVCards:
                {
                    i = 5;
                    break;
                }
                // Reachable only if CurrencyType has a constant beyond the five handled above.
                default:
                {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }

        final Integer currencyId;
        // Example: VCARDS gives code 4, fails the checks against -1, 1, 2 and 3, and yields id 3;
        // AstroVCards gives code 5 and id 6, so ids 4 and 5 are never produced.
        if (i != -1)
        {
            if (i != 1)
            {
                if (i != 2)
                {
                    if (i != 3)
                    {
                        if (i != 4)
                        {
                            if (i != 5)
                            {
                                // Unreachable with the codes set above, which are only -1 or 1 to
                                // 5.
                                throw new NoWhenBranchMatchedException();
                            }
                            currencyId = 6;
                        }
                        else
                        {
                            currencyId = 3;
                        }
                    }
                    else
                    {
                        currencyId = 2;
                    }
                }
                else
                {
                    currencyId = 1;
                }
            }
            else
            {
                currencyId = 0;
            }
        }
        else
        {
            currencyId = null;
        }

        return currencyId;
    }

    @Override
    public final Object convert(final Object incomingValue)
    {
        // Casts without checking; a null argument returns a null id.
        return toCurrencyId((CurrencyType) incomingValue);
    }
}
