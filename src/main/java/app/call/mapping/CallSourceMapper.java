/*
 * Maps a domain call source to the network ApiCallSource by switching on the source's ordinal
 * position, not its constant name. Null becomes the sentinel -1 and, like ordinals 13 and 15,
 * yields DEFAULT. The result therefore depends on the declaration order of Source: reordering or
 * inserting constants changes which API value each gets, and any ordinal above 15 throws
 * NoWhenBranchMatchedException. convert casts its argument and delegates.
 */
package app.call.mapping;

import app.upload.Converter;

import io.garbebex.network.entity.paid.ApiCallSource;

import io.valtara.domain.entity.call.CallFeature.Source;

import kotlin.NoWhenBranchMatchedException;

public final class CallSourceMapper implements Converter
{
    public static ApiCallSource toApiCallSource(final Source source)
    {
        // Ordinal of the source, or -1 for null, so the switch below can handle the absent case as
        // an ordinary value.
        final int i;
        if (source == null)
        {
            i = -1;
        }
        else
        {
            i = source.ordinal();
        }

        final ApiCallSource apiSource;
        switch (i)
        {
            // The null sentinel and ordinals 13 and 15 have no dedicated API value and share
            // DEFAULT.
            case -1:
            case 13:
            case 15:
            {
                apiSource = ApiCallSource.DEFAULT;
                break;
            }
            case 0:
            {
                apiSource = ApiCallSource.HOMEPAGE_NEARBY;
                break;
            }
            case 1:
            {
                apiSource = ApiCallSource.HOMEPAGE_POPULAR;
                break;
            }
            case 2:
            {
                apiSource = ApiCallSource.HOMEPAGE_FOLLOWING;
                break;
            }
            case 3:
            {
                apiSource = ApiCallSource.HOMEPAGE_DISCOVER;
                break;
            }
            case 4:
            {
                apiSource = ApiCallSource.HOMEPAGE_NEW;
                break;
            }
            case 5:
            {
                apiSource = ApiCallSource.HOMEPAGE_FOR_YOU;
                break;
            }
            case 6:
            {
                apiSource = ApiCallSource.HOMEPAGE_ASTRO;
                break;
            }
            // Ordinals 10 to 12 are listed before 7 to 9; case order has no effect, only the
            // ordinal each case names.
            case 10:
            {
                apiSource = ApiCallSource.PROFILE;
                break;
            }
            case 11:
            {
                apiSource = ApiCallSource.LR;
                break;
            }
            case 12:
            {
                apiSource = ApiCallSource.DM;
                break;
            }
            case 7:
            {
                apiSource = ApiCallSource.HOME;
                break;
            }
            case 8:
            {
                apiSource = ApiCallSource.CHAT_HISTORY;
                break;
            }
            case 9:
            {
                apiSource = ApiCallSource.CALL_HISTORY;
                break;
            }
            case 14:
            {
                apiSource = ApiCallSource.BUFFER_POPUP;
                break;
            }
            // Reached only for an ordinal outside 0 to 15, which happens if Source gains more
            // constants.
            default:
            {
                throw new NoWhenBranchMatchedException();
            }
        }
        return apiSource;
    }

    @Override
    public final Object convert(final Object incomingValue)
    {
        // Casts without checking; a non-Source argument throws ClassCastException, while null maps
        // to DEFAULT.
        return toApiCallSource((Source) incomingValue);
    }
}
