/*
 * Translates network call end reasons into domain CallEndReason values, either through the static
 * toCallEndReason or through convert, which casts its argument and delegates. Null and unlisted
 * reasons fall back to Unknown, so the static method never throws for any enum input; Close and
 * HungUp both collapse to HungUp.
 */
package app.call.mapping;

import app.upload.Converter;

import io.garbebex.network.entity.paid.ApiCallEndReason;

import io.valtara.domain.entity.CallEndReason;

public final class CallEndReasonMapper implements Converter
{
    public static CallEndReason toCallEndReason(final ApiCallEndReason reason)
    {
        final CallEndReason callEndReason;
        // A null reason is handled here because switching on a null enum would throw
        // NullPointerException.
        if (reason == null)
        {
            callEndReason = CallEndReason.Unknown;
        }
        else
        {
            switch (reason)
            {
                // Close is not kept separate: both constants report the call as hung up.
                case HungUp:
                case Close:
                {
                    callEndReason = CallEndReason.HungUp;
                    break;
                }
                case LowBalance:
                {
                    callEndReason = CallEndReason.LowBalance;
                    break;
                }
                case Offline:
                {
                    callEndReason = CallEndReason.Offline;
                    break;
                }
                case PaymentServiceNotAvailable:
                {
                    callEndReason = CallEndReason.PaymentServiceNotAvailable;
                    break;
                }
                case FreeTimeEnd:
                {
                    callEndReason = CallEndReason.FreeTimeEnd;
                    break;
                }
                // Any other API constant ends up as Unknown rather than failing.
                default:
                {
                    callEndReason = CallEndReason.Unknown;
                    break;
                }
            }
        }
        return callEndReason;
    }

    @Override
    public final Object convert(final Object incomingValue)
    {
        // Throws ClassCastException if the value is not an ApiCallEndReason; null passes the cast
        // and yields Unknown.
        return toCallEndReason((ApiCallEndReason) incomingValue);
    }
}
